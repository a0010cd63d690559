// Stand-in for Poolakey's B4A wrapper ir.cafebazaar.poolakey.b4a.B4AException: the error handed to the
// <event>_connectionfailed / _purchasefailed / _purchasefailedtobeginflow subs (act_profile uses no member of it).
package ir.cafebazaar.poolakey.b4a;

public class B4AException extends Exception {
    public B4AException(String message) {
        super(message);
    }
}
