/*
 * A card for one connected company with a title, registration number, address, a flag image and
 * three optional buttons, its views bound from its own layout through ButterKnife. Each optional
 * part has a pair of methods: a setter that makes the view VISIBLE before filling it, and a hide
 * method that sets GONE. A block reused for another company must call one of each pair for every
 * part, or stale content stays.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.utils.StringsUtil;

public class ConnectedCompaniesBlock extends LinearLayout {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.registrationNumber) TextView registrationNumber;
    @BindView(R.id.address) TextView address;
    @BindView(R.id.container) LinearLayout container;
    @BindView(R.id.imageFlag) ImageView imageFlag;
    @BindView(R.id.butNotCargoClient) Button butNotCargoClient;
    @BindView(R.id.butStatus) Button butStatus;
    @BindView(R.id.butAccess) Button butAccess;

    public ConnectedCompaniesBlock(Context context) {
        super(context);
        init();
    }

    public ConnectedCompaniesBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConnectedCompaniesBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_connected_company_block, this);

        ButterKnife.bind(this);
    }

    public void setTitle(CharSequence text) {
        // Text must not be null. Decoding runs only when the text contains "&apos;", so other
        // escapes in a title stay as given.
        if(text.toString().contains("&apos;")) text = StringsUtil.decodeApostrophe(text.toString());
        title.setText(text);
    }

    /**
     * Takes a string resource id, not text, and setText(int) looks it up in the context's
     * resources.
     */
    public void setStatus(int textResource) {
        butStatus.setVisibility(VISIBLE);
        butStatus.setText(textResource);
    }

    public void hideStatus() {
        butStatus.setVisibility(GONE);
    }

    public void setAccess(int textResource) {
        butAccess.setVisibility(VISIBLE);
        butAccess.setText(textResource);
    }

    public void hideAccess() {
        butAccess.setVisibility(GONE);
    }

    /**
     * Shows the button without changing its text, so the label comes from the layout.
     */
    public void showNotCargoClient() {
        butNotCargoClient.setVisibility(VISIBLE);
    }

    public void hideNotCargoClient() {
        butNotCargoClient.setVisibility(GONE);
    }

    public void setAddress(CharSequence text) {
        // Unlike setTitle, decoding always runs here, through StringsUtil.decodedAll. A null text
        // throws before the view changes.
        text = StringsUtil.decodedAll(text.toString());
        address.setVisibility(VISIBLE);
        address.setText(text);
    }

    public void hideAddress() {
        address.setVisibility(GONE);
    }

    /**
     * The number is shown as given, with no decoding.
     */
    public void setRegistrationNumber(CharSequence text) {
        registrationNumber.setVisibility(VISIBLE);
        registrationNumber.setText(text);
    }

    public void hideRegistrationNumber() {
        registrationNumber.setVisibility(GONE);
    }

    public void setFlagResource(int resourceId) {
        imageFlag.setImageResource(resourceId);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Clicks reach the listener only through the inner container.
        container.setOnClickListener(listener);
    }

}
