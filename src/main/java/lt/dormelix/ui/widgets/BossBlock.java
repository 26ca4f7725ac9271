/*
 * A form block for a boss's first name and surname. It inflates its layout into itself, binds the
 * child views, then applies header text, header visibility and a required marker from XML
 * attributes. Callers can fill or read the two text fields separately or as one space-joined full
 * name, and can observe both fields together as a stream of combined strings. setEnabled locks or
 * unlocks input through focusability and the cursor, and tints the container behind the fields.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import lt.dormelix.R;

public class BossBlock extends LinearLayout {

    @BindView(R.id.header_text)
    public TextView headerTextTV;
    @BindView(R.id.required)
    TextView requiredTV;
    @BindView(R.id.tilName)
    TextInputLayout tilName;
    @BindView(R.id.tilSurname)
    TextInputLayout tilSurname;
    @BindView(R.id.tietSurname)
    TextInputEditText tietSurname;
    @BindView(R.id.tietName)
    TextInputEditText tietName;
    @BindView(R.id.container)
    LinearLayout container;


    public BossBlock(Context context) {
        super(context);

        init(null);
    }

    public BossBlock(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public BossBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }


    /**
     * Inflation must come before ButterKnife.bind, because binding looks the ids up among the
     * children just inflated. Without attributes (the one-argument constructor) the header and
     * marker keep their layout defaults. With attributes, the header stays visible unless
     * bossBlockHeaderVisible is false, and the required marker stays hidden unless
     * bossBlockRequired is true.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_boss, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BossBlock, 0, 0);

            // Header text is replaced only when the attribute is present, so an unset attribute
            // keeps the layout's own text.
            if (ta.hasValue(R.styleable.BossBlock_bossBlockHeader)) {
                setHeaderText(ta.getText(R.styleable.BossBlock_bossBlockHeader).toString());
            }
            setHeaderVisibility(ta.getBoolean(R.styleable.BossBlock_bossBlockHeaderVisible, true));
            setRequired(ta.getBoolean(R.styleable.BossBlock_bossBlockRequired, false));
            // The TypedArray goes back to the pool once read and must not be touched afterwards.
            ta.recycle();
        }
    }

    public void setDefaultTextStyle() {
        tietSurname.setTypeface(Typeface.DEFAULT);
        tietName.setTypeface(Typeface.DEFAULT);
    }

    public void setHeaderText(String text) {
        headerTextTV.setText(text);
    }

    public void setBossName(String name) {
        tietName.setText(name);
    }

    public String getBossName() {
        return tietName.getText().toString();
    }

    public TextInputEditText getBossFirstName() {
        return tietName;
    }

    public TextInputEditText getBossSurName() {
        return tietSurname;
    }

    public String getBossSurnameText() {
        return tietSurname.getText().toString();
    }

    public void setBossSurname(String surname) {
        tietSurname.setText(surname);
    }

    /**
     * Input is locked by removing focusability and the cursor from both fields, not through their
     * enabled flag. The container background switches between transparent and light grey to show
     * the state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        tietSurname.setFocusable(enabled);
        tietSurname.setFocusableInTouchMode(enabled);
        tietSurname.setCursorVisible(enabled);

        tietName.setFocusable(enabled);
        tietName.setFocusableInTouchMode(enabled);
        tietName.setCursorVisible(enabled);

        if (enabled) {
            container.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            container.setBackgroundColor(getResources().getColor(R.color.light_grey));
        }
    }


    /**
     * Only the TextInputLayout wrappers change focusability here; the inner edit texts keep
     * whatever setEnabled last set.
     */
    public void setFocus(boolean flag) {
        tilName.setFocusable(flag);
        tilSurname.setFocusable(flag);
    }

    /**
     * The first space-separated word becomes the first name and everything after it, trimmed,
     * becomes the surname: "Ana Maria Lee" gives "Ana" and "Maria Lee". A leading space leaves
     * parts[0] empty, so " Ana Lee" puts all of "Ana Lee" into the surname. Null or empty input
     * leaves both fields untouched.
     */
    public void setBossFullName(String name) {
        if (name != null && !name.isEmpty()) {
            String[] parts = name.split(" ");
            if (parts.length > 0) {
                tietName.setText(parts[0].trim());
                tietSurname.setText(name.substring(parts[0].length()).trim());
            } else {
                tietName.setText(name);
            }
        }
    }

    /**
     * Splits the name the same way as the one-argument overload. Unlike it, this version clears
     * both fields on null or empty input and always applies the enabled state afterwards.
     */
    public void setBossFullName(String name, boolean isEnabled) {
        if (name != null && !name.isEmpty()) {
            String[] parts = name.split(" ");
            if (parts.length > 0) {
                tietName.setText(parts[0].trim());
                tietSurname.setText(name.substring(parts[0].length()).trim());
            } else {
                tietName.setText(name);
            }
        } else {
            tietName.setText("");
            tietSurname.setText("");
        }
        setEnabled(isEnabled);

    }

    /**
     * Joins whatever the fields hold with one space, so two empty fields give " " and an empty
     * surname gives "Ana ".
     */
    public String getFullName() {
        String bossName = tietName.getText().toString();
        String bossSurname = tietSurname.getText().toString();
        return bossName + " " + bossSurname;
    }

    /**
     * Each text stream emits the field's current text on subscription and then every change.
     * combineLatest joins the newest pair, so the first combined value arrives at once. Subscribe
     * on the main thread, since the text watchers attach to the views.
     */
    public Observable<String> getBoss() {
        Observable<String> bossName = RxTextView.textChanges(tietName)
                .map(CharSequence::toString);

        Observable<String> bossSurname = RxTextView.textChanges(tietSurname)
                .map(CharSequence::toString);

        return Observable.combineLatest(bossName, bossSurname, (name, surname) -> name + " " + surname);
    }


    public void setHeaderVisibility(boolean visible) {
        if (visible) {
            headerTextTV.setVisibility(VISIBLE);
        } else {
            headerTextTV.setVisibility(GONE);
        }
    }


    public void setRequired(boolean visible) {
        if (visible) {
            requiredTV.setVisibility(VISIBLE);
        } else {
            requiredTV.setVisibility(GONE);
        }
    }

    /**
     * Before API 23 only the Context-taking setTextAppearance exists; from API 23 on, the
     * single-argument form is used.
     */
    public void setHeaderStyle(int styleResId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //noinspection deprecation
            headerTextTV.setTextAppearance(getContext(), styleResId);
        } else {
            headerTextTV.setTextAppearance(styleResId);
        }
    }
}
