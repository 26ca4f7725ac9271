/*
 * Compound row view for one user: an avatar image or initials placeholder, flag, messenger status
 * icon, company name, date, user name, rating, time and an optional menu button. Each constructor
 * inflates widget_user_block into this frame and binds the child fields, and every setter relies
 * on those fields being set. Most setters skip null input and keep the old text and visibility, so
 * they never hide a view. A block that is reused for another user must be reset by the caller.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class UserBlock extends FrameLayout {

    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.image_avatar)
    ImageView mImageAvatarV;
    @BindView(R.id.image_avatar_default)
    TextView mImageAvatarDefaultV;
    @BindView(R.id.image_flag)
    ImageView mImageFlagV;
    @BindView(R.id.image_messenger)
    ImageView mImageMessengerV;
    @BindView(R.id.company_name)
    TextView mCompanyNameV;
    @BindView(R.id.date)
    TextView mDateV;
    @BindView(R.id.user_name)
    TextView mUserNameV;
    @BindView(R.id.rating)
    TextView mRatingV;
    @BindView(R.id.time)
    TextView mTimeV;
    @BindView(R.id.menu_button)
    LinearLayout mMenuV;

    public UserBlock(Context context) {
        super(context);
        init(null);
    }

    public UserBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public UserBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating into this frame before binding is required, because the bound ids are searched
        // among the children that the inflate adds.
        View.inflate(getContext(), R.layout.widget_user_block, this);
        ButterKnife.bind(this);
    }

    public void setMessageIcon(boolean isOnline) {
        // The icon is made visible on the first call and stays visible. Only the drawable changes
        // between the online and offline states.
        mImageMessengerV.setVisibility(VISIBLE);
        mImageMessengerV.setImageResource(isOnline ?
                R.drawable.chat_online
                : R.drawable.chat_offline);
    }

    public void setImageAvatar(String url) {
        // A null url keeps whichever avatar is showing. A non-null url swaps the initials
        // placeholder out for the loaded round image.
        if (url != null) {
            mImageAvatarV.setVisibility(VISIBLE);
            mImageAvatarDefaultV.setVisibility(GONE);
            AvatarUtils.loadRoundImage(mImageAvatarV, url);
        }
    }

    public void setUserName(String name) {
        // A null or empty name leaves the view as it was and does not hide it.
        if (name != null && !name.isEmpty()) {
            mUserNameV.setVisibility(VISIBLE);
            mUserNameV.setText(name);
        }
    }

    public void setCompanyName(String text) {
        if (text != null) {
            // Text containing the &apos; entity is passed through decodeApostrophe before it is
            // shown. Any other text is shown exactly as given.
            if (text.contains("&apos;")) {
                text = StringsUtil.decodeApostrophe(text);
            }
            mCompanyNameV.setText(text);
        }
    }

    public void setDate(String text) {
        if (text != null) {
            mDateV.setText(text);
        }
    }

    public void setRating(float value, int trend) {
        mRatingV.setVisibility(VISIBLE);
        mRatingV.setText(String.valueOf(value));
        // Only a positive trend is green. A trend of 0 gets the same red as a negative one.
        if (trend > 0) {
            mRatingV.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        } else {
            mRatingV.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }
    }

    public void setFlagResource(int resId) {
        mImageFlagV.setImageResource(resId);
    }

    public void setUserDefaultAvatar(String name) {
        // This mirrors setImageAvatar: the image is hidden and the initials text from
        // getDefaultName is shown in its place.
        mImageAvatarV.setVisibility(GONE);
        mImageAvatarDefaultV.setVisibility(VISIBLE);
        mImageAvatarDefaultV.setText(StringsUtil.getDefaultName(name));
    }

    public void setOnMenuClickListener(View.OnClickListener listener) {
        mMenuV.setOnClickListener(listener);
    }

    public void showMenu() {
        mMenuV.setVisibility(VISIBLE);
    }

    public void hideMenu() {
        mMenuV.setVisibility(GONE);
    }

    public void setTime(String text) {
        // Whitespace-only text counts as empty here, so "  " is skipped. setUserName would accept
        // that same string.
        if (text != null && !text.trim().isEmpty()) {
            mTimeV.setVisibility(VISIBLE);
            mTimeV.setText(text);
        }
    }

    /**
     * The listener goes on the inner container rather than on this frame, so clicks on the row
     * reach the caller through that child.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mContainer.setOnClickListener(listener);
    }

    public void setOnCompanyClickListener(View.OnClickListener listener) {
        mCompanyNameV.setOnClickListener(listener);
    }

    public void setOnNameClickListener(View.OnClickListener listener) {
        // The same listener is set on both the messenger icon and the name, so a tap on either one
        // runs it.
        mImageMessengerV.setOnClickListener(listener);
        mUserNameV.setOnClickListener(listener);
    }
}
