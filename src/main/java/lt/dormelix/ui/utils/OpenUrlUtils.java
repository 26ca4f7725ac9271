/*
 * Static helpers that start external activities: a custom share action carrying a route id, a
 * text-share chooser, the dialer, email, WhatsApp, Skype, Viber and the browser. requestLink,
 * shareLink, dialPhone, openSite and sendEmail do nothing when no activity resolves their intent.
 * The WhatsApp, Skype and Viber helpers instead fall back to the service's web page through
 * openSite. No state is kept between calls.
 */
package lt.dormelix.ui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ShareCompat;

import lt.dormelix.R;

public class OpenUrlUtils {

    public static void requestLink(Context context, String routeId) {
        // Custom action with the route id in the "data_route_id" extra. It starts only if an
        // installed activity declares this action.
        Intent intentLink = new Intent("lt.dormelix.cargarapido.intent.action.SHARE");
        intentLink.putExtra("data_route_id", routeId);
        if (intentLink.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intentLink);
        }
    }

    /**
     * Builds a chooser for the plain-text message and adds the custom route-share intent as an
     * extra initial entry, so that handler appears next to text-sharing apps.
     */
    public static void shareLink(Activity activity, String message, String routeId) {
        Intent shareIntent = ShareCompat.IntentBuilder.from(activity)
                .setText(message)
                .setType("text/plain").getIntent();

        String title = activity.getResources().getString(R.string.share_location_with_title);

        Intent intentLink = new Intent("lt.dormelix.cargarapido.intent.action.SHARE");
        intentLink.putExtra("data_route_id", routeId);

        Intent[] extraIntents = new Intent[] {intentLink};

        Intent openInChooser = Intent.createChooser(shareIntent, title);
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

        // Only the plain-text intent is resolved. The chooser opens when at least one app accepts
        // text/plain.
        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(openInChooser);
        }
    }

    public static void dialPhone(Context context, String phoneNUmber) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer prefilled with the number and needs no call permission.
        dialIntent.setData(Uri.parse("tel:" + phoneNUmber));
        if (dialIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(dialIntent);
        }
    }

    public static void dialWhatsapp(Context context, String phoneNUmber) {

        Uri uri = Uri.parse("callto:" + phoneNUmber);
        Intent i = new Intent(Intent.ACTION_CALL, uri);
        // Restricts the callto: intent to the WhatsApp package, so resolveActivity is null when
        // WhatsApp is absent or cannot handle it.
        i.setPackage("com.whatsapp");
        if (i.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(i);
        } else {
            // The web fallback strips spaces and the plus sign, so "+1 555 0100" becomes
            // "15550100".
            String link = "https://api.whatsapp.com/send?phone=" + phoneNUmber.replaceAll(" ", "").replace("+", "");
            openSite(context, link);
        }
    }

    public static void dialSkype(Context context, String id) {
        // Not installed or disabled leads to the Skype site. Otherwise the chat opens, with the
        // same site as its fallback.
        boolean installed = isSkypeInstalled(context, "com.skype.raider");
        if (!installed) {
            String link = "https://www.skype.com";
            openSite(context, link);
            return;
        }
        boolean enabled = isSkypeEnabled(context, "com.skype.raider");
        if (!enabled) {
            String link = "https://www.skype.com";
            openSite(context, link);
            return;
        }
        String link = "https://www.skype.com";
        openSkypeChat(context, id, link);
    }

    private static boolean isSkypeInstalled(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        try {
            // NameNotFoundException means the package is not installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isSkypeEnabled(Context ctx, String packageName) {
        boolean result = false;
        try {
            // info.enabled is false when the app has been disabled on the device. A lookup failure
            // also leaves the result false.
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(packageName, 0);
            if (info != null) {
                result = info.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void openSkypeChat(Context ctx, String id, String fallbackLink) {
        // The "skype:<id>?chat" URI asks Skype to open a chat. FLAG_ACTIVITY_NEW_TASK lets this
        // start from a non-activity context.
        Uri uri = Uri.parse("skype:" + id + "?chat");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            /*
            this means some error happened and we fall back to calling with
            web browser
             */
            openSite(ctx, fallbackLink);
        }
    }

    public static void dialViber(Context context, String phone) {
        // Uri.encode escapes characters such as + and spaces, so "+1 555" becomes "%2B1%20555" in
        // the tel: URI.
        String formattedPhone = Uri.encode(phone);

        String contactString = "tel:" + formattedPhone;

        Uri uri = Uri.parse(contactString);

        Intent viberIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Targets a specific Viber activity. resolveActivity is null if that component is missing,
        // and the catch covers a launch that still fails.
        viberIntent.setClassName("com.viber.voip",
                "com.viber.voip.WelcomeActivity");
        if (viberIntent.resolveActivity(context.getPackageManager()) != null) {
            try {
                context.startActivity(viberIntent);
            } catch (ActivityNotFoundException ex) {
                openSite(context, "https://www.viber.com/");
            }
        } else {
            openSite(context, "https://www.viber.com/");
        }
    }

    public static void openSite(Context context, String urlString) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = (urlString.startsWith("http://") || urlString.startsWith("https://"))
                ? urlString
                : "https://" + urlString;
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void sendEmail(Context context, String email) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto: URI limits handlers to email apps.
        emailIntent.setData(Uri.parse("mailto:" + email));
        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(emailIntent);
        }
    }

}
