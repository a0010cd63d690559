package ir.zalmezo.charkhesh;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service module starter: B4A's starter service, the first module of the process to run. It
 * subscribes firebasemessaging to the topic "general" that its _fm_messagearrived requires.
 */
public class starter extends Service {
    public static starter mostCurrent;

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        main.initializeProcessGlobals();
        try {
            _service_create();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mostCurrent = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static Class<?> getObject() {
        return starter.class;
    }

    public static String _service_create() throws Exception {
        firebasemessaging._subscribetotopics(new Object[]{"general"});
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
