/*
 * A row inside a CardView with an image, header and body text, plus an optional chevron, delete
 * button, check box, switch and required marker, set from XML attributes at inflation and by
 * setters afterwards. Several setters change more than one view: body text or a visible delete
 * button hides the chevron, and a visible check box hides the body, so the order of calls decides
 * the final state. When built from XML, a click on the inner container toggles the check box and
 * then reaches the setOnClickListener listener. Switch changes reach a SwitcherListener through a
 * debounced RxJava stream.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import lt.dormelix.R;

public class OfferBlock extends LinearLayout {
  @BindView(R.id.image) public ImageView mImageView;
  @BindView(R.id.header_text) public TextView headerTextTV;
  @BindView(R.id.body_text) public TextView bodyTextTV;
  @BindView(R.id.chevron_thin) public ImageView chevronThinView;
  @BindView(R.id.delete_button) public LinearLayout deleteView;
  @BindView(R.id.container) public LinearLayout container;
  @BindView(R.id.check_box) public CheckBox mCheckBox;
  @BindView(R.id.card_view) public CardView cardView;
  @BindView(R.id.auto_container) public LinearLayout autoContainer;
  @BindView(R.id.required) TextView requiredTV;
  @BindView(R.id.switch_block) SwitchCompat switchBlock;
  /**
   * Holds the switch subscription; each setOnSwitchOnClickListener call replaces it.
   */
  private CompositeDisposable mCompositeDisposable;

  /**
   * Suffix from the offerBlockUnit attribute, appended by setBodyUnitText; null when the attribute
   * is absent.
   */
  private CharSequence unit;

  /**
   * Listener given to setOnClickListener; it runs after the container toggles the check box.
   */
  private OnClickListener checkClick;

  public OfferBlock(Context context) {
    super(context);
    init(null);
  }

  public OfferBlock(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public OfferBlock(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.offer_block, this);
    ButterKnife.bind(this);

    // Without attributes, none of the defaults below are applied and the container gets no click
    // handler.
    if (attrs != null) {
      final TypedArray typedArray =
          getContext().obtainStyledAttributes(attrs, R.styleable.OfferBlock, 0, 0);
      final int drawableId =
          typedArray.getResourceId(R.styleable.OfferBlock_offerBlockImage, 0);
      setImage(drawableId);

      unit = typedArray.getText(R.styleable.OfferBlock_offerBlockUnit);
      if (typedArray.hasValue(R.styleable.OfferBlock_offerBlockHeaderText)) {
        setHeaderText(typedArray.getText(R.styleable.OfferBlock_offerBlockHeaderText).toString());
      }
      if (typedArray.hasValue(R.styleable.OfferBlock_offerBlockBodyText)) {
        setBodyText(typedArray.getText(R.styleable.OfferBlock_offerBlockBodyText).toString());
      }

      if (typedArray.hasValue(R.styleable.OfferBlock_offerBlockBodyStyle)){
        setBodyStyle(typedArray.getResourceId(R.styleable.OfferBlock_offerBlockBodyStyle, 0));
      }
      if (typedArray.hasValue(R.styleable.OfferBlock_offerBlockHeaderStyle)){
        setHeaderStyle(typedArray.getResourceId(R.styleable.OfferBlock_offerBlockHeaderStyle, 0));
      }

      // Visibility attributes run after the texts and override their side effects: setBodyText
      // shows delete, but the default false for offerBlockDeleteVisible hides it again. Delete
      // comes after chevron and check after body, so a visible delete hides the chevron and a
      // visible check hides the body.
      setImageVisibility(typedArray.getBoolean(R.styleable.OfferBlock_offerBlockImageVisible, true));
      setSwitchVisibility(typedArray.getBoolean(R.styleable.OfferBlock_offerBlockSwitchVisible, false));
      setHeaderVisibility(typedArray.getBoolean(R.styleable.OfferBlock_offerBlockHeaderVisible, true));
      setBodyVisibility(typedArray.getBoolean(R.styleable.OfferBlock_offerBlockBodyVisible, true));
      setChevronVisibility(typedArray.getBoolean(R.styleable.OfferBlock_offerBlockChevronVisible, false));
      setDeleteVisibility(typedArray.getBoolean(R.styleable.OfferBlock_offerBlockDeleteVisible, false));
      setCheckVisibility(typedArray.getBoolean(R.styleable.OfferBlock_offerBlockCheckVisible, false));
      setRequired(typedArray.getBoolean(R.styleable.OfferBlock_offerBlockRequired, false));
      setBodySingleLine(typedArray.getBoolean(R.styleable.OfferBlock_offerBlockSingleLine, true));
      // The default of 0 keeps the card's layout height.
      setHeight(typedArray.getInteger(R.styleable.OfferBlock_offerBlockHeight, 0));
      typedArray.recycle();

      // The check box toggles first, so checkClick sees the new state through isChecked.
      container.setOnClickListener(v -> {
        mCheckBox.setChecked(!mCheckBox.isChecked());
        if (checkClick != null) {
          checkClick.onClick(v);
        }
      });
    }
  }

  public void setSwitchBlock(boolean isOn){
    switchBlock.setChecked(isOn);
  }

  /**
   * The previous subscription is disposed first, so only the latest listener receives changes.
   */
  public void setOnSwitchOnClickListener(final SwitcherListener listener){
    if (mCompositeDisposable != null) mCompositeDisposable.dispose();
    mCompositeDisposable = new CompositeDisposable();
    // skipInitialValue drops the state emitted on subscribe, and debounce emits only after one
    // second without changes, e.g. on-off-on within a second gives one call with true. This
    // debounce runs on RxJava's computation scheduler, so the listener is not called on the main
    // thread.
    mCompositeDisposable.add(RxCompoundButton.checkedChanges(switchBlock)
        .skipInitialValue()
        .debounce(1, TimeUnit.SECONDS)
        .subscribe(listener::onClick));
  }

  public void clearDisposable(){
    if (mCompositeDisposable != null) mCompositeDisposable.clear();
  }

  /**
   * Takes dp, not pixels, and acts only on values above 0. The cast requires the card's layout
   * params to be LinearLayout.LayoutParams.
   */
  public void setHeight(int height) {
    if (height > 0) {
      final LinearLayout.LayoutParams layoutParams =
          (LayoutParams) cardView.getLayoutParams();
      layoutParams.height = dpToPx(height);
      cardView.setLayoutParams(layoutParams);
    }
  }

  /**
   * Scales by screen density and rounds, e.g. 45 dp at density 1.5 is 67.5, rounded to 68 px.
   */
  private int dpToPx(int dp) {
    return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
  }

  public void setDeleteButtonOnClickListener(OnClickListener onClickListener) {
    deleteView.setOnClickListener(onClickListener);
  }

  /**
   * Applies to the inner container, which carries the check-toggling click handler, rather than to
   * this layout.
   */
  @Override
  public void setClickable(boolean clickable) {
    container.setFocusable(clickable);
    container.setClickable(clickable);
  }

  public void setImage(int drawable) {
    mImageView.setImageResource(drawable);
  }

  public void setHeaderText(String headerText) {
    headerTextTV.setText(headerText);
  }

  /**
   * Null or empty text changes nothing and keeps the previous body. Non-empty text also shows
   * delete and hides the chevron.
   */
  public void setBodyText(String bodyText) {
    if (bodyText != null && !bodyText.isEmpty()) {
      bodyTextTV.setText(bodyText);
      deleteView.setVisibility(VISIBLE);
      chevronThinView.setVisibility(GONE);
    }
  }

  /**
   * Reverse of setBodyText: shows the text with the chevron, and hides delete.
   */
  public void setBodyDefaultText(String bodyText) {
    bodyTextTV.setText(bodyText);
    deleteView.setVisibility(GONE);
    chevronThinView.setVisibility(VISIBLE);
  }

  /**
   * Appends the unit after a space, e.g. "12" with unit "kg" gives "12 kg", or "12" with no unit.
   * Empty input clears the text but leaves delete and chevron as they were.
   */
  public void setBodyUnitText(String bodyText) {
    if (bodyText != null && bodyText.length() > 0) {
      bodyTextTV.setText(bodyText + (unit != null ? " " + unit : ""));
      deleteView.setVisibility(VISIBLE);
      chevronThinView.setVisibility(GONE);
    } else {
      bodyTextTV.setText("");
    }
  }

  public void setChevronVisibility(boolean visible) {
    if (visible) {
      chevronThinView.setVisibility(VISIBLE);
    } else {
      chevronThinView.setVisibility(GONE);
    }
  }

  public void setDeleteVisibility(boolean visible) {
    if (visible) {
      deleteView.setVisibility(VISIBLE);
      chevronThinView.setVisibility(GONE);
    } else {
      deleteView.setVisibility(GONE);
    }
  }

  public void setCheckVisibility(boolean visible) {
    if (visible) {
      mCheckBox.setVisibility(VISIBLE);
      bodyTextTV.setVisibility(GONE);
    } else {
      mCheckBox.setVisibility(GONE);
      bodyTextTV.setVisibility(VISIBLE);
    }
  }

  public void setHeaderVisibility(boolean visible) {
    if (visible) {
      headerTextTV.setVisibility(VISIBLE);
    } else {
      headerTextTV.setVisibility(GONE);
    }
  }

  public void setSwitchVisibility(boolean visible) {
    if (visible) {
      switchBlock.setVisibility(VISIBLE);
    } else {
      switchBlock.setVisibility(GONE);
    }
  }

  public void setBodyVisibility(boolean visible) {
    if (visible) {
      bodyTextTV.setVisibility(VISIBLE);
    } else {
      bodyTextTV.setVisibility(GONE);
    }
  }

  public void setImageVisibility(boolean visible) {
    if (visible) {
      mImageView.setVisibility(VISIBLE);
    } else {
      mImageView.setVisibility(GONE);
    }
  }

  /**
   * Stores the listener instead of registering it on this view, so it runs only through the
   * container's click handler.
   */
  @Override
  public void setOnClickListener(OnClickListener onClickListener) {
    this.checkClick = onClickListener;
  }

  public void setChecked(boolean checked) {
    mCheckBox.setChecked(checked);
  }

  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener changeListener) {
    mCheckBox.setOnCheckedChangeListener(changeListener);
  }

  public boolean isChevronVisible() {
    return chevronThinView.getVisibility() == View.VISIBLE;
  }

  public boolean isChecked(){
    return mCheckBox.isChecked();
  }

  /**
   * Hides the body and adds the view to autoContainer. Repeat calls add more views, and
   * removeOptionalContainerAll undoes both steps.
   */
  public void setOptionalContainer(View girthAutoContainer) {
    bodyTextTV.setVisibility(GONE);
    autoContainer.addView(girthAutoContainer);
  }

  public void removeOptionalContainerAll() {
    autoContainer.removeAllViews();
    bodyTextTV.setVisibility(VISIBLE);
  }

  public void setRequired(boolean isRequired) {
    if (isRequired) {
      requiredTV.setVisibility(VISIBLE);
    } else {
      requiredTV.setVisibility(GONE);
    }
  }

  public void setBodySingleLine(boolean singleLine) {
    bodyTextTV.setSingleLine(singleLine);
  }

  /**
   * Devices below API 23 need the Context overload of setTextAppearance; setHeaderStyle makes the
   * same split.
   */
  public void setBodyStyle(int styleId) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      bodyTextTV.setTextAppearance(getContext(), styleId);
    } else {
      bodyTextTV.setTextAppearance(styleId);
    }
  }

  public void setHeaderStyle(int styleId) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      headerTextTV.setTextAppearance(getContext(), styleId);
    } else {
      headerTextTV.setTextAppearance(styleId);
    }
  }

  @NonNull
  public TextView getBodyInfo() {
    return bodyTextTV;
  }

  @NonNull public String getBodyText() {
    return bodyTextTV.getText().toString();
  }

  public interface SwitcherListener {
    void onClick(boolean isOn);
  }
}
