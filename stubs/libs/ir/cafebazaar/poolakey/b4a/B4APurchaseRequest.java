// Stand-in for Poolakey's B4A wrapper ir.cafebazaar.poolakey.b4a.B4APurchaseRequest: the product id and
// payload of a purchase (PurchaseProduct reads the product id).
package ir.cafebazaar.poolakey.b4a;

public class B4APurchaseRequest {
    String productId = "";
    String payload = "";

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
