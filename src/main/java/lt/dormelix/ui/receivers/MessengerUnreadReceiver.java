package lt.dormelix.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Local broadcast "lt.dormelix.cargarapido.intent.filter.UPDATE" (ConstantsUtils.CUSTOM_INTENT_FILTER),
 * sent when new messenger events arrive, tells the registered screen to refresh its unread
 * counters. The screen registers it with LocalBroadcastManager while it is shown.
 */
public class MessengerUnreadReceiver extends BroadcastReceiver {

    public interface OnMessageUpdateClickListener {
        void updateCounter();
    }

    private OnMessageUpdateClickListener mListener;

    /**
     * @param listener the screen to notify, or null to stop notifying
     */
    public void setListener(OnMessageUpdateClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            mListener.updateCounter();
        }
    }
}
