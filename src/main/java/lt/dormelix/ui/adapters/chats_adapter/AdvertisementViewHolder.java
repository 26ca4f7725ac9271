/*
 * Renders an advertisement chat message inside a RecyclerView row. bindData resets the recycled
 * card to the look captured at construction and applies the ad's solid or gradient background. It
 * then walks adObject.order and asks getView for one section per entry, stacking text, image and
 * button sections in that sequence. Button sections are built by createButtonView, which styles
 * each entry from CSS-like strings parsed by getNumber, createGradientDrawable and getOrientation.
 * Colour strings that fail to parse fall back to white backgrounds and black text or borders
 * instead of failing the bind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.AdButton;
import lt.dormelix.entities.AdObject;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.utils.StringsUtil;

import ru.noties.markwon.Markwon;
import ru.noties.markwon.SpannableConfiguration;
import ru.noties.markwon.il.AsyncDrawableLoader;

/**
 * Holds the card views bound by ButterKnife plus values read once in the constructor, so each
 * rebind only rebuilds the ad content.
 */
public class AdvertisementViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_container)
    LinearLayout viewContainer;

    @BindView(R.id.card)
    CardView card;

    @BindView(R.id.time)
    TextView tvTime;

    @BindView(R.id.icon_check)
    ImageView iconCheck;

    @BindView(R.id.icon_edit)
    ImageView iconEdit;

    @BindView(R.id.edited)
    TextView tvEdited;

    /**
     * Fallback colours: white for unparseable backgrounds and gradient starts, black for text,
     * borders and gradient ends.
     */
    private final String WHITE = "#ffffff";
    private final String BLACK = "#000000";
    /**
     * Default size in sp, used when a button gives no font size or ad text gives one below 12.
     */
    private final int TEXT_SIZE = 14;

    private Context mContext;
    /**
     * Screen density, used to turn button sizes into pixels; at density 2.0 a lineHeight of 30
     * becomes (30 + 10) * 2 = 80 px.
     */
    private float dpRatio;
    /**
     * Card look as inflated, captured before any ad changes it, so bindData can restore it when a
     * recycled holder shows a different ad.
     */
    private Drawable defaultCardBackground;
    private ColorStateList defaultCardColor;

    AdvertisementViewHolder(View view) {
        super(view);
        // Fields must be bound before the card is read below.
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        dpRatio = mContext.getResources().getDisplayMetrics().density;
        defaultCardBackground = card.getBackground();
        defaultCardColor = card.getCardBackgroundColor();
    }

    public void bindData(ChatMessage message) {
        iconEdit.setVisibility(View.GONE);
        tvEdited.setVisibility(View.GONE);
        iconCheck.setVisibility(View.GONE);
        // getDimension returns pixels as a float; adding 0.5 before the cast rounds to the nearest
        // pixel, so 4.6 becomes 5 and 4.4 becomes 4.
        setMargins(card, (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f), 0,
                (int) (mContext.getResources().getDimension(R.dimen.margin_medium) + 0.5f),
                (int) (mContext.getResources().getDimension(R.dimen.micro_small) + 0.5f));

        tvTime.setText(DateUtils.getMessengerTime(message.createdAt));

        AdObject adObject = message.adObject;
        // Restores the defaults first; otherwise a recycled holder would keep the previous ad's
        // colour or gradient when this ad has no background.
        card.setBackground(defaultCardBackground);
        card.setCardBackgroundColor(defaultCardColor);
        if (adObject.data.background != null) {
            // Any value containing linear-gradient goes to createGradientDrawable; anything else
            // is treated as a colour string, with white when parseColor rejects it.
            if (!adObject.data.background.contains("linear-gradient")) {
                try {
                    card.setCardBackgroundColor(Color.parseColor(adObject.data.background));
                } catch (Exception e) {
                    card.setCardBackgroundColor(Color.parseColor(WHITE));
                }
            } else {
                GradientDrawable gradientDrawable = createGradientDrawable(adObject.data.background);
                card.setBackground(gradientDrawable);
            }
        }

        // Clears sections left by an earlier bind before rebuilding them.
        viewContainer.removeAllViews();
        int marginBottom = (int) (mContext.getResources().getDimension(R.dimen.mini) + 0.5f);
        // The order list decides which sections appear and in what sequence; unknown types or
        // empty content yield null and are skipped, and a repeated entry adds its section again.
        for (int i = 0; i < adObject.order.size(); i++) {
            View view = getView(adObject.order.get(i), adObject);
            if (view != null) {
                setMargins(view, 0, 0, 0, marginBottom);
                viewContainer.addView(view);
            }
        }
    }

    /**
     * Builds one section view for an order entry, or returns null when the type is unknown or its
     * content is empty.
     */
    private View getView(String type, AdObject adObject) {
        View view = null;
        // marginRight separates buttons within a row; margin is the vertical spacing around rows
        // and below the second button of a pair.
        int marginRight = (int) (mContext.getResources().getDimension(R.dimen.medium_small) + 0.5f);
        int margin = (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5f);

        switch (type) {
            case "text": {
                if (adObject.data.text.data != null && !adObject.data.text.data.isEmpty()) { /*text*/
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    TextView tvText = new TextView(mContext);
                    view = tvText;
                    tvText.setLayoutParams(layoutParams);
                    int txtColor = Color.parseColor(BLACK);
                    // A missing or unparseable size reads as 0 and, like any size under 12,
                    // becomes TEXT_SIZE.
                    int textSize = (int) getNumber(adObject.data.text.fontSize);
                    try {
                        txtColor = Color.parseColor(adObject.data.text.color);
                    } catch (Exception ignored) {
                    }
                    if (textSize < 12) textSize = TEXT_SIZE;
                    tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    tvText.setTextColor(txtColor);
                    // Renders the text as Markdown, loading images in it asynchronously; the
                    // content passes through decodeEnter, trim and trimLastEnter first.
                    Markwon.setMarkdown(tvText, SpannableConfiguration.builder(mContext)
                                    .asyncDrawableLoader(AsyncDrawableLoader.create())
                                    .build(),
                            StringsUtil.trimLastEnter(StringsUtil.decodeEnter(adObject.data.text.data).trim()));
                }
                break;
            }
            case "image": {
                // Height is in raw pixels, not scaled by dpRatio; builds with CARGARAPIDO set use
                // 700 instead of 270.
                int imageHeight = 270;
                if (BuildConfig.CARGARAPIDO)
                    imageHeight = 700;

                if (adObject.data.image.data != null && !adObject.data.image.data.isEmpty()) { /*image*/
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
                    ImageView imageView = new ImageView(mContext);
                    view = imageView;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    AvatarUtils.loadImage(adObject.data.image.data, imageView);
                }
                break;
            }
            case "buttons": {
                if (adObject.data.buttons != null && !adObject.data.buttons.isEmpty()) { /*buttons*/
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    view = linearLayout;
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setLayoutParams(layoutParams);
                    // Placeholder row; it is replaced at index 0 before any button is added, since
                    // the list is non-empty here.
                    LinearLayout buttonRow = new LinearLayout(mContext);
                    buttonRow.removeAllViews();
                    // Packs buttons two per row: each even index closes the previous row and opens
                    // a new one. With three buttons the rows are [0, 1] and [2], the last added
                    // after the loop.
                    for (int i = 0; i < adObject.data.buttons.size(); i++) {
                        if ((i % 2) == 0) {
                            if (i != 0) {
                                linearLayout.addView(buttonRow);
                            }
                            buttonRow = new LinearLayout(mContext);
                            buttonRow.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            rowParams.setMargins(0, margin, 0, margin);
                            buttonRow.setLayoutParams(rowParams);
                        }
                        View buttonView = createButtonView(adObject.data.buttons.get(i));
                        // The first button of a pair always gets a right margin; the second gets
                        // right and bottom margins only when it is a Button, not a link TextView.
                        if ((i % 2) == 0) {
                            setMargins(buttonView, 0, 0, marginRight, 0);
                        } else {
                            if (buttonView instanceof Button)
                                setMargins(buttonView, 0, 0, marginRight, margin);
                        }
                        buttonRow.addView(buttonView);
                    }
                    // Adds the final row, which the loop never closes itself.
                    linearLayout.addView(buttonRow);
                }
                break;
            }
        }
        return view;
    }

    private View createButtonView(AdButton button) {
        // Type button builds a styled Button; any other type becomes a bold centred text link.
        if (button.type.equals("button")) {
            LinearLayout.LayoutParams layoutParams;
            /*button*/
            int widthSize = (int) getNumber(button.data.style.width);
            int height = (int) getNumber(button.data.style.lineHeight);

            // A zero width, from a missing or unparseable value, means WRAP_CONTENT; otherwise 10
            // is added and the sum scaled by density, so width 80px at density 2.0 gives (80 + 10)
            // * 2 = 180 px.
            if (widthSize == 0) {
                widthSize = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                widthSize = (int) ((getNumber(button.data.style.width) + 10) * dpRatio);
            }
            // Height follows the same rule from lineHeight: 30 at density 1.5 gives (30 + 10) *
            // 1.5 = 60 px.
            if (height == 0) {
                height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                height = (height + 10);
                height = (int) (height * dpRatio);
            }
            layoutParams = new LinearLayout.LayoutParams(widthSize, height);
            Button btn = new Button(mContext);
            btn.setLayoutParams(layoutParams);
            // An empty background keeps the platform Button look; border and corner radius are
            // applied only together with a background.
            if (!button.data.style.background.isEmpty()) {
                GradientDrawable gradientDrawable;
                int bgColor = Color.parseColor(WHITE);
                int borderColor = Color.parseColor(BLACK);

                try {
                    borderColor = Color.parseColor(button.data.style.borderColor);
                } catch (Exception ignored) {
                }

                // An explicit backgroundType decides the kind; without one, the presence of
                // linear-gradient in the background string does.
                if (button.backgroundType != null ? button.backgroundType.equals("gradient") : button.data.style.background.contains("linear-gradient")) {
                    gradientDrawable = createGradientDrawable(button.data.style.background);
                } else {
                    gradientDrawable = new GradientDrawable();
                    try {
                        bgColor = Color.parseColor(button.data.style.background);
                    } catch (Exception ignored) {
                    }
                    gradientDrawable.setColor(bgColor);
                }
                // Border width and corner radius are used as raw pixels, without dpRatio; missing
                // values give 0, meaning no stroke and square corners.
                gradientDrawable.setStroke((int) getNumber(button.data.style.borderWidth), borderColor);
                gradientDrawable.setCornerRadius(getNumber(button.data.style.borderRadius));
                btn.setBackground(gradientDrawable);
            }
            int txtColor = Color.parseColor(BLACK);
            try {
                txtColor = Color.parseColor(button.data.style.color);
            } catch (Exception ignored) {
            }
            btn.setTextColor(txtColor);
            // The one-argument setTextSize uses sp, and a missing size gives 14sp.
            float fontSize = getNumber(button.data.style.fontSize);
            btn.setTextSize(fontSize > 0 ? fontSize : TEXT_SIZE);
            btn.setAllCaps(false);
            btn.setText(button.data.text);
            // The link is read at click time, and nothing happens for a null or empty link.
            btn.setOnClickListener(v -> {
                if (button.data.link != null && !button.data.link.isEmpty()) {
                    OpenUrlUtils.openSite(mContext, button.data.link);
                }
            });

            // View.setForeground exists only from API 23, so older devices get no touch ripple
            // over the button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TypedValue outValue = new TypedValue();
                mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                btn.setForeground(mContext.getDrawable(outValue.resourceId));
            }
            return btn;
        } else {
            /*link*/
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The link fills its row cell and centres its text both as a child and within itself.
            TextView tvLink = new TextView(mContext);
            layoutParams.gravity = Gravity.CENTER;
            tvLink.setLayoutParams(layoutParams);
            tvLink.setText(button.data.text);
            int txtColor = Color.parseColor(BLACK);
            try {
                txtColor = Color.parseColor(button.data.style.color);
            } catch (Exception ignored) {
            }
            tvLink.setTextColor(txtColor);
            tvLink.setGravity(Gravity.CENTER);
            tvLink.setTypeface(tvLink.getTypeface(), Typeface.BOLD);
            tvLink.setOnClickListener(v -> {
                if (button.data.link != null && !button.data.link.isEmpty()) {
                    OpenUrlUtils.openSite(mContext, button.data.link);
                }
            });

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TypedValue outValue = new TypedValue();
                mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                tvLink.setForeground(mContext.getDrawable(outValue.resourceId));
            }
            return tvLink;
        }
    }

    // Expects "orientation,startColor,endColor)"; falls back to white-to-black on parse errors
    private GradientDrawable createGradientDrawable(String color) {
        // Splits on commas: linear-gradient(to right, #ff0000, #0000ff) gives orientation text
        // linear-gradient(to right, start #ff0000 and end #0000ff once the closing bracket is
        // dropped, so LEFT_RIGHT.
        GradientDrawable gradientDrawable;

        int startColor = Color.parseColor(WHITE);
        int endColor = Color.parseColor(BLACK);
        String[] colors = new String[3];
        try {
            String last;
            colors = color.split(",");
            // With fewer than three parts or a colour that fails to parse, parsing stops there and
            // colours already set stay, so a bad end colour keeps the parsed start with black.
            last = colors[2].replace(")", "").trim();
            startColor = Color.parseColor(colors[1].trim());
            endColor = Color.parseColor(last);
        } catch (Exception ignore) {
        }
        // After a successful split colors[0] is the text before the first comma, so orientation is
        // still read from it even when colour parsing failed.
        gradientDrawable = new GradientDrawable(getOrientation(colors[0]), new int[]{startColor, endColor});
        return gradientDrawable;
    }

    private GradientDrawable.Orientation getOrientation(String orient) {
        // Only to bottom, to left and to right are recognised, checked in that order; anything
        // else, such as to top or an angle, gives BOTTOM_TOP.
        if (orient.contains("to bottom"))
            return GradientDrawable.Orientation.TOP_BOTTOM;
        else if (orient.contains("to left"))
            return GradientDrawable.Orientation.RIGHT_LEFT;
        else if (orient.contains("to right"))
            return GradientDrawable.Orientation.LEFT_RIGHT;
        else
            return GradientDrawable.Orientation.BOTTOM_TOP;
    }

    /**
     * Parses CSS-like sizes: 12px gives 12 and 1.5 gives 1.5, while null, empty or non-numeric
     * text gives 0, which callers read as unset.
     */
    private float getNumber(String str) {
        if (str == null || str.isEmpty())
            return 0f;
        else {
            if (str.contains("px"))
                str = str.replaceAll("px", "");
            try {
                return Float.parseFloat(str);
            } catch (Exception e) {
                return 0f;
            }
        }
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Margins change only for views whose layout params support them; others are left as is.
        // Every view built in this class gets LinearLayout params, which do.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
