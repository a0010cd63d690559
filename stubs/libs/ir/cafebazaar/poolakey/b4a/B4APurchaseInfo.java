// Stand-in for Poolakey's B4A wrapper ir.cafebazaar.poolakey.b4a.B4APurchaseInfo: what <event>_purchasesucceed
// receives. Only B4APayment makes one, and only when a test has switched it to paid (B4APayment.testPaid).
package ir.cafebazaar.poolakey.b4a;

public class B4APurchaseInfo {
    private final String productId;
    private final String purchaseToken;

    B4APurchaseInfo(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
