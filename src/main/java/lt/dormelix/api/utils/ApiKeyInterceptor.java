/*
 * Adds headers built from LocalStorage to every outgoing OkHttp request, then inspects the reply
 * to end the session when the server signals it. The response body is read into a string once,
 * checked against the status code, and attached again to a rebuilt response so callers can still
 * read it. A 200 body with certain error codes or messages, or a 401/403 while authenticated,
 * shows a toast and opens IntroActivity. The volatile isLogout flag, claimed through the
 * synchronized claimLogout, lets only one 401/403 start that redirect until a later 200 clears the
 * flag.
 */
package lt.dormelix.api.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.R;
import lt.dormelix.api.data.ErrorResponse;
import lt.dormelix.entities.Device;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.activities.IntroActivity;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.utils.UiUtil;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiKeyInterceptor implements Interceptor {

    /**
     * Supplies every header value, and the authenticated state that gates a 401/403 logout.
     */
    private final LocalStorage mLocalStorage;

    /**
     * Set once a 401/403 logout has started and cleared only by the next 200. It is volatile so
     * that all OkHttp threads see the current value.
     */
    private volatile boolean isLogout;

    public ApiKeyInterceptor(LocalStorage localStorage) {
        mLocalStorage = localStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();
        // Values are read on every request, so a token saved after login applies to the next call
        // without rebuilding the client.
        String accessToken = mLocalStorage.getToken();
        String messengerToken = mLocalStorage.getMessengerToken();
        String language = mLocalStorage.getLanguage();
        Device device = mLocalStorage.getDeviceData();
        Pair<String, String> coordinates = mLocalStorage.getLastKnownLocation();

        // toUpperCase needs a non-null language from storage; for example "lt" is sent as "LT".
        Request.Builder builder = original.newBuilder()
                .addHeader("Cache-Control", "no-cache")
                .addHeader("X-Api-Source", "application")
                .addHeader("Site-User-Language", language.toUpperCase())
                .addHeader("Content-Type", "application/json");
        Request request;
        // Without a stored token the request carries no Access-Token header at all.
        if (accessToken != null) {
            request = builder.addHeader("Access-Token", accessToken)
                    .build();
        } else {
            request = builder.build();
        }

        // A Request is immutable, so each optional header goes through a fresh builder taken from
        // the request built in the previous step.
        if (device.uniqueId != null) {
            request = request.newBuilder()
                    .addHeader("X-Api-Device", device.uniqueId)
                    .build();
        }
        // Only the first stored phone number is sent, and an empty list skips the header.
        if (device.phoneNumbers != null && !device.phoneNumbers.isEmpty()) {
            request = request.newBuilder()
                    .addHeader("X-Api-Device-Phone", device.phoneNumbers.get(0))
                    .build();
        }

        if (coordinates != null) {
            // The pair is joined with an asterisk; for example first "54.6" and second "25.2"
            // become "54.6*25.2".
            request = request.newBuilder()
                    .addHeader("X-Api-Device-Coordinates", coordinates.first + "*" + coordinates.second)
                    .build();
        }

        if (messengerToken != null) {
            request = request.newBuilder()
                    .addHeader("Authorization", "JWT " + messengerToken)
                    .addHeader("X-Messenger-Source-Type", "android")
                    .build();
        }
        if (BuildConfig.CARGARAPIDO) {
            request = request.newBuilder()
                    .addHeader("X-Api-CargaRapido", "1")
                    .build();
        }
        // Code from here on runs on the OkHttp calling thread, so UI work below is posted to the
        // main looper.
        final Response response = chain.proceed(request);

        // The body can be read only once, so it is kept and re-attached to the returned response
        String bodyString = response.body().string();

        // Only the listed status codes get special handling; any other code is passed through
        // unchanged.
        switch (response.code()) {
            case 200:
                ErrorResponse errorResponse = null;
                try {
                    // A 200 can still carry an application error. A parse failure means the body
                    // is not that shape and is ignored.
                    errorResponse = new Gson().fromJson(bodyString, ErrorResponse.class);
                } catch (Exception e) {
                    // not error response
                }
                if (errorResponse != null && errorResponse.error != null) {
                    // Codes 11 and 4, or either session message, are treated as an ended session,
                    // so the intro screen opens with the back stack removed.
                    if (errorResponse.error.code == 11 || errorResponse.error.code == 4 || errorResponse.error.message.equals("Session is not found.") || errorResponse.error.message.contains("User is not authorized.")) {
                        startIntroActivity(true);
                    }
                }
                // A successful reply clears the flag so that a later 401/403 can start a logout
                // again.
                if (isLogout) {
                    isLogout = false;
                }
                break;
            case 204:
                Handler noContentHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        UiUtil.showToast("Error Code: " + response.code() + " Error: " + response.message(), Toast.LENGTH_LONG);
                    }
                };
                break;
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
                // A toast must run on the main thread, so a handler bound to the main looper
                // receives an empty message.
                Handler serverErrorHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        UiUtil.showToast("Error Code: " + response.code() + " Error: " + response.message(), Toast.LENGTH_LONG);
                    }
                };
                serverErrorHandler.sendEmptyMessage(0);
                break;
            case 401:
            case 403:
                // claimLogout is evaluated last, so the flag is only claimed while the user is
                // authenticated. The plain isLogout read exits early without taking the lock.
                if (!isLogout && mLocalStorage.isAuthenticated() && claimLogout()) {

                    startIntroActivity(false);
                    isLogout = true;

                    // Only a 401 is reported to analytics, with the request URL, the response time
                    // and the user id; a 403 only redirects.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.MESSAGE_UNAUTHORIZED.getId());
                        bundle.putString("request", "requestMethod: " + request.url() + " request_body: " + request.body());
                        long receivedResponseAtMillis = response.receivedResponseAtMillis();
                        Date date = new Date(receivedResponseAtMillis);
                        bundle.putString("response_date_time", "DateTimeResponse: " + DateUtils.getDateTimeFormat().format(date));
                        bundle.putString("userId", "userId: " + mLocalStorage.getUserData().userID);
                        FirebaseAnalytics.getInstance(CargoApplication.getContext())
                                .logEvent(AnaliticsUtils.AnalyticsEvents.MESSAGE_UNAUTHORIZED.getName(), bundle);
                        AppEventsLogger.newLogger(CargoApplication.getContext())
                                .logEvent(AnaliticsUtils.AnalyticsEvents.MESSAGE_UNAUTHORIZED.getName());
                    }
                }
                break;
        }

        if (response != null) {
            Log.d("REQUEST", "Error: " + response.toString());
        } else {
            Log.d("REQUEST", "Error: < No Response >");
        }
        // The original body was consumed above, so a new body with the same content type is built
        // from the saved string.
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), bodyString))
                .build();
    }

    /**
     * Posts the session-ended toast to the main thread and starts IntroActivity from the
     * application context. isRemoveStack is passed to the intent builder.
     */
    private void startIntroActivity(boolean isRemoveStack) {
        Handler toastHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                UiUtil.showToast(StringsUtil.getStringFromResource(R.string.session_has_been_ended), Toast.LENGTH_SHORT);
            }
        };
        toastHandler.sendEmptyMessage(0);
        CargoApplication.getContext().startActivity(IntroActivity.buildIntentWithClearStack(CargoApplication.getContext(), isRemoveStack));
    }

    /**
     * Tests and sets isLogout under the lock, so when several threads get a 401/403 together only
     * the first receives true.
     */
    private synchronized boolean claimLogout() {
        if (isLogout) {
            return false;
        }
        isLogout = true;
        return true;
    }

}
