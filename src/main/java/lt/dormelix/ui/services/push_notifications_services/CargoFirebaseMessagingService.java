/*
 * Receives Firebase Cloud Messaging pushes and turns their data payloads into system
 * notifications, screen refreshes or direct screen launches, and re-registers the device with the
 * backend when the push token changes. onCreate injects dependencies and sets up the notification
 * channel that every builder later uses. onMessageReceived reads the "event", "data", "title" and
 * "message" keys, decodes "data" as a ChatMessage JSON with Gson, and picks a notification id (the
 * chat id, or the fixed ids 0 and 1) from the event and from which screens CargoApplication
 * reports as visible. getNotification builds the notification and wakes the screen, and
 * buildTransitionPendingIntent chooses what a tap opens. The ids and the "answer" tag used when
 * posting must match those used when cancelling.
 */
package lt.dormelix.ui.services.push_notifications_services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lt.dormelix.CargoApplication;
import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.Offer;
import lt.dormelix.helpers.DeviceUtils;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.activities.OffersControlActivity;
import lt.dormelix.ui.utils.ContextForLanguageHelper;

public class CargoFirebaseMessagingService extends FirebaseMessagingService {
    private final static String TAG = "MessagingService";
    @Inject
    public Gson mGson;
    @Inject
    public LocalStorage mLocalStorage;
    @Inject
    public AuthRepository mAuthRepository;
    private Uri mDefaultSoundUri;
    /**
     * Read from a string resource in onCreate; every builder and the channel created below use it,
     * so it must be set before any notification is built.
     */
    private String CHANNEL_ID;
    /**
     * Holds the backend subscription started in onNewToken.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first: onNewToken and onMessageReceived read mGson, mLocalStorage and
        // mAuthRepository, which are only filled in here.
        AndroidInjection.inject(this);
        compositeDisposable = new CompositeDisposable();
        CHANNEL_ID = getString(R.string.default_notification_channel_id);
        mDefaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel takes its id from CHANNEL_ID, so this call has to follow the assignment
        // above.
        createNotificationChannel("");
    }

    /**
     * On Android O and later, registers a high-importance channel named after the app, with a 500
     * ms / 500 ms vibration pattern and public lock-screen visibility; below O there are no
     * channels and nothing happens. Registering again with the same id does not add a second
     * channel.
     */
    private void createNotificationChannel(String channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = "description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            long[] pattern = {500, 500};
            mChannel.setVibrationPattern(pattern);
            mChannel.setLockscreenVisibility(
                    Notification.VISIBILITY_PUBLIC);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyLog", " onNewToken Refreshed token");
        // Re-registers only if the user had subscribed before. The saved device data is split into
        // a pair whose two parts are sent with the token. On success the flag is set again; on
        // error the trace is only printed and the flag is left as it was.
        if (mLocalStorage.isSubscribedForPushNotification()) {
            Pair<String, String> deviceData = DeviceUtils.getSavedDeviceData(mLocalStorage.getDeviceData());
            compositeDisposable.add(mAuthRepository.subscribeForPushNotification(token, deviceData.first, deviceData.second)
                    .subscribe(baseResponse -> mLocalStorage.setSubscribedForNotifications(true), Throwable::printStackTrace));
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // If event stays null, nothing is posted below, and title and body start empty so that a
        // missing value is shown as an empty string.
        String event = null;
        String data = null;
        String title = "";
        String body = "";

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            if (remoteMessage.getData() != null) {
                event = remoteMessage.getData().get("event");
            }
            if (remoteMessage.getData() != null) {
                data = remoteMessage.getData().get("data");
            }
            // A "title" in the data map wins over the notification block's title; if neither
            // exists the title stays empty. Body follows the same rule with the "message" key.
            if (remoteMessage.getData() != null && remoteMessage.getData().get("title") != null) {
                title = remoteMessage.getData().get("title");
            } else if (remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
            }

            if (remoteMessage.getData() != null && remoteMessage.getData().get("message") != null) {
                body = remoteMessage.getData().get("message");
            } else if (remoteMessage.getNotification() != null) {
                body = remoteMessage.getNotification().getBody();
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (event != null) {
                switch (event) {
                    case "NEW_MESSAGE":
                    case "REQUEST_FOR_CARGO":
                    case "SYSTEM_MESSAGE_CREATED":
                    case "ADVERTISEMENT_MESSAGE_CREATED":
                    case "REQUEST_FOR_TRANSPORT":
                    case "CARGO_OFFER":
                        // The payload is decoded as a ChatMessage. If its chatId equals the chat
                        // that is open, only a log line is written. Otherwise a notification with
                        // id (int) chatId is posted, so a newer message in the same chat replaces
                        // the older one. For example, chatId 42 while chat 7 is open posts
                        // notification 42.
                        if (data == null) return;
                        // The refresh broadcast goes out before the chat-id check, so the main
                        // screen updates even when no notification is shown.
                        if (CargoApplication.isMainActivityVisible()) {
                            sendBroadcastUpdate();
                        }
                        ChatMessage chatMessage = mGson.fromJson(data, ChatMessage.class);
                        if (CargoApplication.getVisibleChatID() == chatMessage.chatId){
                            Log.d("MessagingService", "NeD------------------- " + data);
                        }else {
                            NotificationCompat.Builder notification = getNotification(title, body, event, (int) chatMessage.chatId);
                            notificationManager.notify((int) chatMessage.chatId, notification.build());
                            Log.d("MessagingService", "NeD++++++++++++++ " + data);
                        }
                        break;
                    case "ANSWER_FOR_REQUEST_TRANSPORT":
                    case "ANSWER_FOR_REQUEST_CARGO":
                        if (data == null) return;
                        if (CargoApplication.isMainActivityVisible()) {
                            sendBroadcastUpdate();
                        }
                        ChatMessage answerMessage = mGson.fromJson(data, ChatMessage.class);
                        if (CargoApplication.getVisibleChatID() == answerMessage.chatId){
                            Log.d("MessagingService", "NeD------------------- " + data);
                        }else {
                            NotificationCompat.Builder notification = getNotification(title, body, event, (int) answerMessage.chatId);
                            // Answers use a separate tag so they don't replace the chat message notification
                            notificationManager.notify("answer", (int) answerMessage.chatId, notification.build());
                            Log.d("MessagingService", "NeD++++++++++++++ " + data);
                        }
                        break;
                    case "COLLAPSE_SENT_NEW_MESSAGE_DUE_VIEWED":
                        // Clears both the chat notification and the answer notification posted
                        // under the "answer" tag.
                        if (data == null) return;
                        ChatMessage viewedMessage = mGson.fromJson(data, ChatMessage.class);
                        // Nothing is cancelled if the system returned no NotificationManager.
                        if (notificationManager != null) {
                            notificationManager.cancel((int) viewedMessage.chatId);
                            notificationManager.cancel("answer", (int) viewedMessage.chatId);
                        }
                        break;
                    // If the cargo offers screen is not visible, a notification with fixed id 0 is
                    // posted. The same id is used for the default and bot summary notifications,
                    // so these replace one another. If the screen is visible, the offers screen is
                    // opened straight from the service instead.
                    case "CARGO_MATCHES_CARGOS":
                        if (!CargoApplication.isCargoVisible()) {
                            NotificationCompat.Builder notification = getNotification(title, body, event, 0);
                            notificationManager.notify(0, notification.build());
                        } else {
                            startActivity(OffersControlActivity.buildIntent(this, Offer.Type.CARGOS, Offer.Status.ACTIVE));
                            Log.d("MessagingService", "NeD------------------- " + event);
                        }
                        break;
                    // Same as above for trucks, but with fixed id 1, so a cargo match and a
                    // transport match can be shown at the same time.
                    case "CARGO_MATCHES_TRANSPORT":
                        if (!CargoApplication.isTruckVisible()) {
                            NotificationCompat.Builder notification = getNotification(title, body, event, 1);
                            notificationManager.notify(1, notification.build());
                        } else {
                            startActivity(OffersControlActivity.buildIntent(this, Offer.Type.TRUCKS, Offer.Status.ACTIVE));
                            Log.d("MessagingService", "NeD------------------- " + event);
                        }
                        break;
                    // The payload's message text is replaced by the generic new-message string. A
                    // summary notification with id 0 is posted in both branches. Only when the
                    // chat is not open is a per-chat notification posted as well, and its tap
                    // intent carries the message id.
                    case "CARGO_BOT_MESSAGE_CREATED":
                        if (data == null) return;
                        if (CargoApplication.isMainActivityVisible()) {
                            sendBroadcastUpdate();
                        }
                        ChatMessage botMessage = mGson.fromJson(data, ChatMessage.class);
                        if (CargoApplication.getVisibleChatID() == botMessage.chatId) {
                            Log.d("MessagingService", "NeD------------------- " + data);
                            body = getString(R.string.messenger_new_message);
                            NotificationCompat.Builder genericNotification = getNotification(title, body, event, 0);
                            notificationManager.notify(0, genericNotification.build());
                        }else {
                            NotificationCompat.Builder notification = getNotification(title, getString(R.string.messenger_new_message), event, (int) botMessage.chatId, botMessage.id);
                            notificationManager.notify((int) botMessage.chatId, notification.build());
                            Log.d("MessagingService", "NeD++++++++++++++ " + data);
                            body = getString(R.string.messenger_new_message);
                            NotificationCompat.Builder genericNotification = getNotification(title, body, event, 0);
                            notificationManager.notify(0, genericNotification.build());
                        }
                        break;
                    default:
                        // Unknown events always post the generic new-message text under id 0, and
                        // a tap opens the messenger section of the main screen.
                        body = getString(R.string.messenger_new_message);
                    NotificationCompat.Builder notification = getNotification(title, body, event, 0);
                    notificationManager.notify(0, notification.build());
                        break;
                }
            }

            Log.d(TAG, "Message Notification Body: " + body);
            Log.d(TAG, "Message Notification getTitle: " + title);
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }
    }

    private void sendBroadcastUpdate(){
        // Only receivers registered with LocalBroadcastManager in this process for this action get
        // the update.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("lt.dormelix.cargarapido.intent.filter.UPDATE"));
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Strings read by this service, such as the channel name and the new-message text, come
        // from the context returned by ContextForLanguageHelper.
        super.attachBaseContext(ContextForLanguageHelper.updateBaseContextLocale(base));

    }

    /**
     * Returns an unbuilt, auto-cancelling builder on CHANNEL_ID with big-text style, default sound
     * and vibration, maximum priority (used before Android O) and a tap intent from
     * buildTransitionPendingIntent. The caller chooses the id. As a side effect it turns on the
     * screen, even before notify is called.
     */
    private NotificationCompat.Builder getNotification(String title, String body, String event, int chatId) {
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification_color)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(mDefaultSoundUri)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(buildTransitionPendingIntent(event, chatId));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setCategory(Notification.CATEGORY_PROMO).setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setVibrate(new long[0]);
        }
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        PowerManager.WakeLock wake = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
        // The timed acquire lets the lock go on its own after 5000 ms; there is no explicit
        // release.
        wake.acquire(5000);

        return notificationBuilder;
    }

    /**
     * Same as the builder above, except that the tap intent also gets the message id. It is used
     * only for per-chat bot notifications.
     */
    private NotificationCompat.Builder getNotification(String title, String body, String event, int chatId, long messageId) {
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification_color)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(mDefaultSoundUri)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(buildTransitionPendingIntent(event, chatId, messageId));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setCategory(Notification.CATEGORY_PROMO).setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setVibrate(new long[0]);
        }
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        PowerManager.WakeLock wake = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
        wake.acquire(5000);

        return notificationBuilder;
    }

    /**
     * Maps an event to the screen a tap opens. Callers only reach this with a non-null event,
     * since onMessageReceived returns earlier when it is null.
     */
    private PendingIntent buildTransitionPendingIntent(String event, long chatId) {
        PendingIntent contentIntent;
        switch (event) {
            case "NEW_MESSAGE":
            case "REQUEST_FOR_CARGO":
            case "SYSTEM_MESSAGE_CREATED":
            case "ANSWER_FOR_REQUEST_TRANSPORT":
            case "ADVERTISEMENT_MESSAGE_CREATED":
            case "REQUEST_FOR_TRANSPORT":
            case "CARGO_OFFER":
            case "ANSWER_FOR_REQUEST_CARGO":
                // The request code is the chat id. With flags 0, a later notification for the same
                // chat reuses the existing PendingIntent, while a different chat (for example 42
                // versus 7) gets its own.
                contentIntent = PendingIntent.getActivity(this, (int) chatId, ChatDetailsActivity.buildWithChatIDIntent(this, chatId), 0);
                break;
            case "CARGO_MATCHES_CARGOS":
                // The fixed request codes 2, 3 and 4, together with FLAG_CANCEL_CURRENT, make each
                // new notification replace the previous PendingIntent of its kind.
                contentIntent = PendingIntent.getActivity(this, 2,
                        OffersControlActivity.buildIntent(this, Offer.Type.CARGOS, Offer.Status.ACTIVE), PendingIntent.FLAG_CANCEL_CURRENT);
                break;
            case "CARGO_MATCHES_TRANSPORT":
                contentIntent = PendingIntent.getActivity(this, 3,
                        OffersControlActivity.buildIntent(this, Offer.Type.TRUCKS, Offer.Status.ACTIVE), PendingIntent.FLAG_CANCEL_CURRENT);
                break;
            default:
                contentIntent = PendingIntent.getActivity(this, 4,
                        MainActivity.buildIntent(this, R.id.drawer_messenger), PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return contentIntent;
    }

    private PendingIntent buildTransitionPendingIntent(String event, long chatId, long messageId) {
        PendingIntent contentIntent;
        // Only bot messages get a message-specific intent; every other event falls back to the
        // two-argument version.
        switch (event) {

            default:
                contentIntent = buildTransitionPendingIntent(event, chatId);
                break;

            case "CARGO_BOT_MESSAGE_CREATED":
                // FLAG_CANCEL_CURRENT is used because the request code is the chat id, the same
                // one chat notifications use. Without it, an earlier PendingIntent for that chat
                // could be reused with its old message id.
                contentIntent = PendingIntent.getActivity(this, (int) chatId, ChatDetailsActivity.buildWithChatIDMessageIdIntent(this, chatId, messageId), PendingIntent.FLAG_CANCEL_CURRENT);
                break;

        }
        return contentIntent;
    }
}
