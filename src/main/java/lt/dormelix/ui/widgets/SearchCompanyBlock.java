/*
 * Displays one company entry: title, cargo id, contacts, a flag, a shield icon, a term circle, two
 * vertical progress bars and two buttons, all found once in init after the layout is inflated.
 * Callers fill it through paired setters: a set method that shows a part also makes it VISIBLE,
 * and the matching hide method sets it GONE, so the last call wins. Several methods share one
 * view, namely the status button and the shield image, so their calls overwrite each other.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lt.dormelix.R;
import lt.dormelix.entities.Account;

public class SearchCompanyBlock extends LinearLayout {
    private LinearLayout container;
    private ImageView imageFlag;
    private ImageView imageShield;
    private TextView title;
    private TextView cargoID;
    private TextView contacts;
    private Button butStatus;
    private Button butAccess;
    private VerticalProgressBar imageProgressFirst;
    private VerticalProgressBar imageProgressSecond;
    private CircleView imageTerm;

    public SearchCompanyBlock(Context context) {
        super(context);
        init();
    }

    public SearchCompanyBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchCompanyBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every field is looked up right after inflation; the casts assume widget_search_company_block
     * holds these ids with these types, and an id missing from the layout leaves its field null.
     */
    private void init() {
        inflate(getContext(), R.layout.widget_search_company_block, this);
        container = (LinearLayout) findViewById(R.id.container);
        title = (TextView) findViewById(R.id.title);
        cargoID = (TextView) findViewById(R.id.cargoID);
        contacts = (TextView) findViewById(R.id.contacts);
        imageFlag = (ImageView) findViewById(R.id.imageFlag);
        imageShield = (ImageView) findViewById(R.id.imageShield);
        imageTerm = (CircleView) findViewById(R.id.imageTerm);
        imageProgressFirst = (VerticalProgressBar) findViewById(R.id.imageProgressFirst);
        imageProgressSecond = (VerticalProgressBar) findViewById(R.id.imageProgressSecond);
        butStatus = (Button) findViewById(R.id.butStatus);
        butAccess = (Button) findViewById(R.id.butAccess);
    }

    /**
     * Makes the term circle visible again after hideExperience and hands it the count; how the
     * value is drawn is up to CircleView.
     */
    public void setMonthCount(int month_count) {
        imageTerm.setVisibility(View.VISIBLE);
        imageTerm.setCurrentValue(month_count);
    }

    public void hideExperience() {
        imageTerm.setVisibility(View.GONE);
    }

    public void hideShield() {
        imageShield.setVisibility(View.GONE);
    }

    public void setListener(View.OnClickListener listener) {
        container.setOnClickListener(listener);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }


    /**
     * setStatus and setNotClientCargo both write to butStatus and differ only in background, black
     * or grey oval; whichever runs last decides what is shown.
     */
    public void setStatus(int textResource) {
        butStatus.setVisibility(View.VISIBLE);
        butStatus.setText(textResource);
        butStatus.setBackgroundResource(R.drawable.button_oval_black);
    }

    public void setNotClientCargo(int textResource) {
        butStatus.setVisibility(View.VISIBLE);
        butStatus.setText(textResource);
        butStatus.setBackgroundResource(R.drawable.button_oval_grey);
    }

    public void hideStatus() {
        butStatus.setVisibility(View.GONE);
    }

    public void setAccess(int textResource) {
        butAccess.setVisibility(View.VISIBLE);
        butAccess.setText(textResource);
    }

    public void hideAccess() {
        butAccess.setVisibility(View.GONE);
    }

    public void setContact(CharSequence text) {
        contacts.setVisibility(View.VISIBLE);
        contacts.setText(text);
    }

    public void hideContact() {
        contacts.setVisibility(View.GONE);
    }

    public void setCargoID(String text) {
        cargoID.setText(text);
    }

    public void setGuaranteeType(int resource) {
        imageShield.setVisibility(View.VISIBLE);
        imageShield.setImageResource(resource);
    }

    /**
     * The first bar takes the negative value and the second the positive one; each bar's maximum
     * is set through its own max setter.
     */
    public void setProgressNegativeValue(float progress) {
        imageProgressFirst.setProgress(progress);
    }

    /**
     * Both bars are shown or hidden together.
     */
    public void showRating(boolean visible) {
        imageProgressFirst.setVisibility(visible ? View.VISIBLE : View.GONE);
        imageProgressSecond.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showCompanyCertificateVisibility(boolean visibility) {
        imageShield.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the shield image changes, not its visibility. Authorization wins over type: with
     * isAuthorize true the two-shield image is used whatever the type; otherwise FORWARDER and
     * TRANSPORT each pick their own image, and any other type keeps the image set before.
     */
    public void showCompanyCertificate(Account.Type accountType, boolean isAuthorize) {
        if (isAuthorize) {
            imageShield.setImageResource(R.drawable.two_shields);
        } else if (accountType.equals(Account.Type.FORWARDER)) {
            imageShield.setImageResource(R.drawable.orange_shield);
        } else if (accountType.equals(Account.Type.TRANSPORT)) {
            imageShield.setImageResource(R.drawable.blue_shiled);
        }
    }

    public void setProgressFirstMaxValue(int progress) {
        imageProgressFirst.setMax(progress);
    }

    public void setProgressPositiveValue(float progress) {
        imageProgressSecond.setProgress(progress);
    }

    public void setProgressSecondMaxValue(int progress) {
        imageProgressSecond.setMax(progress);
    }

    public void setFlagResource(int resId) {
        imageFlag.setImageResource(resId);
    }


}
