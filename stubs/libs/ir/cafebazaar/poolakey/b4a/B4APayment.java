// Stand-in for Poolakey's B4A wrapper ir.cafebazaar.poolakey.b4a.B4APayment (Cafe Bazaar in-app billing),
// written from act_profile's calls. There is no store here and no key: the security key given to
// EnableSecurityCheck is kept but checks nothing.
//   Connect(ba, ev)              -> raises <ev>_connectionsucceed (posted to the UI thread).
//   PurchaseProduct(ba, ev, req) -> raises <ev>_purchasefailed(B4AException): the purchase answers UNPAID.
// TEST-ONLY SWITCH: B4APayment.testPaid (default false). Only test code may set it to true; then
// PurchaseProduct raises <ev>_purchasesucceed(B4APurchaseInfo) carrying the product id asked for and a random
// (UUID) purchase token. Nothing in the app or the other stand-ins sets it, so with it false the paid path
// cannot be reached.
package ir.cafebazaar.poolakey.b4a;

import java.util.UUID;

import anywheresoftware.b4a.BA;

public class B4APayment {
    /** Test-only: false (the default) makes every purchase answer unpaid. Set only from tests. */
    public static boolean testPaid = false;

    private boolean initialized;
    private final Connection connection = new Connection();

    public B4APaymentConfiguration Initialize() {
        initialized = true;
        return new B4APaymentConfiguration();
    }

    public boolean IsInitialized() {
        return initialized;
    }

    public Connection getConnection() {
        return connection;
    }

    public void Connect(BA ba, String eventName) {
        connection.connected = true;
        ba.raiseEventFromUI(this, eventName.toLowerCase(BA.cul) + "_connectionsucceed");
    }

    public void PurchaseProduct(BA ba, String eventName, B4APurchaseRequest request) {
        String event = eventName.toLowerCase(BA.cul);
        if (testPaid) {
            B4APurchaseInfo info = new B4APurchaseInfo(request.productId, UUID.randomUUID().toString());
            ba.raiseEventFromUI(this, event + "_purchasesucceed", info);
        } else {
            ba.raiseEventFromUI(this, event + "_purchasefailed", new B4AException("purchase not paid"));
        }
    }

    /** No store holds the product here, so there is nothing to consume; act_profile has no handler for it. */
    public void ConsumeProduct(BA ba, String eventName, String purchaseToken) {
    }

    /** Builder returned by Initialize(). */
    public static class B4APaymentConfiguration {
        String securityKey;

        public B4APaymentConfiguration EnableSecurityCheck(String key) {
            securityKey = key;
            return this;
        }

        public void Build(BA ba) {
        }
    }

    /** The billing connection returned by getConnection(). */
    public static class Connection {
        boolean connected;

        public void Disconnect() {
            connected = false;
        }
    }
}
