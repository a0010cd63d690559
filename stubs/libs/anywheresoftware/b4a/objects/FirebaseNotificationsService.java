// Stand-in for B4A's FirebaseNotifications library (anywheresoftware.b4a.objects.FirebaseNotificationsService),
// written from firebasemessaging's calls. There is no Firebase here: a push message reaches the app as an
// Intent sent to its `firebasemessaging` receiver, which hands it to FirebaseMessageWrapper.HandleIntent.
// The Intent (its action is not read):
//   message:       extra "from"  = the sender, e.g. "/topics/general";
//                  every other String extra = one data entry (key -> value), e.g. "title", "body", "summ", "link".
//                  HandleIntent raises <event>_messagearrived(RemoteMessageWrapper).
//   token refresh: extra "token" = the new token; HandleIntent raises <event>_tokenrefresh(token).
// An Intent with neither "from" nor "token" is ignored. Events are posted to the UI thread (raiseEventFromUI).
// SubscribeToTopic records the topic in FirebaseMessageWrapper.subscribedTopics; delivery does not filter on it.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_TOKEN = "token";

    public static class FirebaseMessageWrapper {
        /** Topics passed to SubscribeToTopic, in order. */
        public static final Set<String> subscribedTopics = new LinkedHashSet<String>();
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void HandleIntent(Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.hasExtra(EXTRA_TOKEN)) {
                ba.raiseEventFromUI(this, eventName + "_tokenrefresh", intent.getStringExtra(EXTRA_TOKEN));
            } else if (intent.hasExtra(EXTRA_FROM)) {
                RemoteMessageWrapper message = new RemoteMessageWrapper();
                message.setObject(intent);
                ba.raiseEventFromUI(this, eventName + "_messagearrived", message);
            }
        }

        public void SubscribeToTopic(String topic) {
            subscribedTopics.add(topic);
        }
    }

    /** A received message; wraps the Intent it came in. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Intent> {
        public String getFrom() {
            return getObject().getStringExtra(EXTRA_FROM);
        }

        public Map GetData() {
            Map data = new Map();
            data.Initialize();
            Bundle extras = getObject().getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (!EXTRA_FROM.equals(key) && value instanceof String) {
                        data.Put(key, value);
                    }
                }
            }
            return data;
        }
    }
}
