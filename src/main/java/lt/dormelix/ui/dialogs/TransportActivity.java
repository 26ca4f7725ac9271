/*
 * Lets the user build a list of cars, each a CarView row with a type, model notes, a quantity and
 * a state flag, and returns that list to the caller as JSON. onCreate loads the car types, from
 * LocalStorage or else from OfferRepository. It then shows either one empty row or a filled row
 * for each car in the incoming JSON extra. mCarViews and mObservables are kept in step by index:
 * each row's required-fields observable sits at the same position as the row. Their combined
 * result decides whether the add button is enabled. The add button writes the rows back under the
 * same extra key, and the cancel button clears every row once a warning dialog confirms.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxViewGroup;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Car;
import lt.dormelix.entities.ObservableRxList;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.widgets.CarView;

public class TransportActivity extends BaseActivity {
    /**
     * Request code for the clear-all warning dialog; onActivityResult reacts only to this code.
     */
    public static final int REQUEST_WARNING = 1;
    /**
     * Extra key used for both the incoming and the outgoing JSON list of Car objects, so a
     * returned result can be passed straight back in next time.
     */
    public static final String EXTRA_SELECTED_CARS_ARRAY = "TransportActivity_selected_transport_array";
    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * Not bound by ButterKnife; onCreate looks it up inside the toolbar, and a tap on it adds a
     * new empty row.
     */
    public ImageButton butAddPlus;
    /**
     * Rows in display order; index i here must match index i in mObservables, because removeView
     * removes the same index from both.
     */
    private ArrayList<CarView> mCarViews = new ArrayList<>();
    @BindView(R.id.but_cancel)
    public Button mButtonCancel;
    @BindView(R.id.button_add)
    public Button mButtonAdd;
    /**
     * Null until loaded from the cache or the server; each row's type position is an index into
     * this list.
     */
    private ArrayList<SelectType> carTypes;
    /**
     * Titles handed to every row: a prompt string first, then one title per entry of carTypes in
     * the same order.
     */
    private ArrayList<String> carTypesTitles = new ArrayList<>();
    /**
     * Cars parsed from the intent on start and later rebuilt from the rows by getCarsInfo; null
     * when the extra is absent.
     */
    private ArrayList<Car> mCars;

    @Inject
    Gson mGson;
    @Inject
    OfferRepository mOfferRepository;
    @Inject
    LocalStorage mLocalStorage;

    /**
     * One required-fields observable per row, in the same order as mCarViews.
     */
    private ObservableRxList<Observable<Boolean>> mObservables = new ObservableRxList<>();
    private Disposable resetDisposable;
    private Disposable requiredDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        ButterKnife.bind(this);
        butAddPlus = (ImageButton) mToolbar.findViewById(R.id.plus_button);
        mToolbar.setTitle(R.string.offer_body_type_auto);
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Car types and their titles must be loaded before addCarViewsData runs, since it indexes
        // carTypes and hands carTypesTitles to each view. Without cached types the rows are added
        // once the fetched types have come.
        getCarTypes();
        // Gson returns null for a missing extra, and addFirstRows treats null like an empty list.
        mCars = mGson.fromJson(getIntent().getStringExtra(EXTRA_SELECTED_CARS_ARRAY), GsonUtils.getCarsTypeArrayList());

        initObservables();

        // carTypes is non-null here only on a cache hit; after a fetch the success callback adds
        // the rows instead, so they are added only once.
        if (carTypes != null) {
            addFirstRows();
        }
        initClickListeners();
    }

    private void initObservables() {
        // Greys out and disables the cancel button whenever the container has no rows, and
        // restores it when a row appears; it reacts to every child add or remove, including
        // removeAllViews.
        resetDisposable = RxViewGroup.changeEvents(container)
                .subscribe(viewGroupHierarchyChildViewAddEvent -> {
                    if (viewGroupHierarchyChildViewAddEvent.view().getChildCount() == 0) {
                        mButtonCancel.setBackground(getResources().getDrawable(R.drawable.button_grey_invisible));
                        mButtonCancel.setClickable(false);
                    } else {
                        mButtonCancel.setBackground(getResources().getDrawable(R.drawable.button_grey));
                        mButtonCancel.setClickable(true);
                    }
                });

        // The add button is enabled only while every car view reports its required fields as filled
        requiredDisposable = mObservables.getObservable()
                .map(observables -> mObservables.getCurrentList())
                .switchMap(observables -> Observable.combineLatest(observables, objects -> {
                    // The result is true only if every row emits true, so rows reporting true and
                    // false give false. switchMap drops the previous combination whenever the row
                    // list changes, so a removed row no longer counts.
                    for (int i = 0; i < objects.length; i++) {
                        if (!(boolean) objects[i]) return false;
                    }
                    return true;
                }))
                .compose(RxUtils.applySchedulersObservable())
                .subscribe(isValid -> {
                    if (!isValid) {
                        mButtonAdd.setBackground(getResources().getDrawable(R.drawable.button_orange_inactive));
                        mButtonAdd.setClickable(false);
                    } else {
                        mButtonAdd.setBackground(getResources().getDrawable(R.drawable.button_orange));
                        mButtonAdd.setClickable(true);
                    }
                });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initClickListeners() {
        butAddPlus.setOnClickListener(v -> {
            addView();
        });
    }

    /**
     * Appends the row, its required observable and its view together, which keeps mCarViews and
     * mObservables aligned; the delete listener captures this exact row.
     */
    private void addView() {
        final CarView carView = new CarView(this);
        carView.setTypes(carTypesTitles);
        carView.setDeleteButtonClickListener(v -> {
            removeView(carView);
        });
        mObservables.add(carView.getRequiredObservable());
        mCarViews.add(carView);
        container.addView(carView);
    }

    /**
     * Removes the row at its index from both lists and from the container; a row that is not in
     * mCarViews is ignored.
     */
    private void removeView(CarView carView) {
        for (int i = 0; i < mCarViews.size(); i++) {
            // The row to remove is found by identity, so rows with equal values stay apart.
            if (mCarViews.get(i) == carView) {
                mObservables.remove(i);
                mCarViews.remove(i);
                container.removeView(carView);
                break;
            }
        }
        // combineLatest over an empty list emits nothing, so the add button would keep its last
        // state; it is disabled here by hand when the last row goes.
        if (mCarViews.isEmpty()) {
            mButtonAdd.setBackground(getResources().getDrawable(R.drawable.button_orange_inactive));
            mButtonAdd.setClickable(false);
        }
    }

    /**
     * Uses cached types when present. Otherwise it fetches them with a loading indicator, caches
     * the JSON for next time and adds the rows.
     */
    public void getCarTypes() {
        carTypes = mLocalStorage.getCarType();
        if (carTypes != null) {
            getCarTypesTitles();
        } else {
            mOfferRepository.getCarTypes()
                    .compose(RxUtils.applySchedulersSingle())
                    .doOnSubscribe(disposable -> TransportActivity.this.showLoadingIndicator())
                    .doAfterTerminate(TransportActivity.this::hideLoadingIndicator)
                    .subscribe(
                            response -> {
                                // Types and titles are set before addFirstRows, which needs both;
                                // on error neither is set and no rows appear.
                                carTypes = response.cargos;
                                getCarTypesTitles();
                                mLocalStorage.saveCarTypes(mGson.toJson(response.cargos));
                                addFirstRows();
                            },
                            error -> {
                                showError(R.string.server_connection_error);
                            }
                    );
        }
    }

    /**
     * Appends to carTypesTitles rather than rebuilding it; each call of getCarTypes runs it once,
     * after carTypes is set.
     */
    public void getCarTypesTitles() {
        carTypesTitles.add(getString(R.string.title_activity_select_types));
        for (SelectType type : carTypes) {
            carTypesTitles.add(type.getTitle());
        }
    }

    /** One empty row, or a row for each car passed in. */
    private void addFirstRows() {
        if (mCars == null || mCars.isEmpty()) {
            addView();
        } else {
            addCarViewsData();
        }
    }

    /**
     * Builds one filled row per incoming car, in order, and adds each to both lists before
     * addViews places them in the container.
     */
    private void addCarViewsData() {
        for (Car car : mCars) {
            final CarView carView = new CarView(this);
            carView.setTypes(carTypesTitles);
            // Maps the car's stored type index to a position in carTypes: with indices [3, 7, 9]
            // and car.type 7, the row gets position 1. There is no break, so a later match would
            // win, and with no match setType is not called.
            for (int i = 0; i < carTypes.size(); i++) {
                if (carTypes.get(i).getIndex() == car.type) {
                    carView.setType(i);
                }
            }
            carView.setModel(car.notes);
            carView.setQuantity(car.quantity);
            carView.setCarNew(car.state);
            carView.setDeleteButtonClickListener(v -> {
                removeView(carView);
            });
            mObservables.add(carView.getRequiredObservable());
            mCarViews.add(carView);
        }
        addViews();
    }

    /**
     * Detaches each row from any earlier parent before adding it, since an Android view can have
     * only one parent and addView throws otherwise.
     */
    private void addViews() {
        if (!mCarViews.isEmpty()) {
            for (CarView cargo : mCarViews) {
                ViewGroup parent = (ViewGroup) cargo.getParent();
                if (parent != null) {
                    parent.removeView(cargo);
                }
                container.addView(cargo);
            }
        }
    }

    /**
     * Rebuilds mCars from the rows, the reverse of addCarViewsData: a row at position 2 with types
     * [3, 7, 9] gives type 9 and that entry's title. Each row's getType() must be a valid position
     * in carTypes.
     */
    private void getCarsInfo() {
        mCars = new ArrayList<>();
        if (!mCarViews.isEmpty()) {
            for (CarView carView : mCarViews) {
                Car car = new Car();
                car.type = carTypes.get(carView.getType()).getIndex();
                car.typeString = carTypes.get(carView.getType()).getTitle();
                car.notes = carView.getModel();
                car.quantity = carView.getQuantity();
                car.state = carView.getCarNew();
                mCars.add(car);
            }
        }
    }

    @OnClick(R.id.button_add)
    public void back() {
        // Reads the rows first, so the JSON matches what is on screen, then returns it as
        // RESULT_OK under the key the activity was started with.
        getCarsInfo();
        Intent data = new Intent();
        data.putExtra(EXTRA_SELECTED_CARS_ARRAY, mGson.toJson(mCars));
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.but_cancel)
    public void reset() {
        // Only asks; the rows are cleared in onActivityResult once the dialog comes back with
        // REQUEST_WARNING and RESULT_OK.
        Common.showWarningDialog(this, getString(R.string.button_clear_all_views), getString(R.string.yes), true, REQUEST_WARNING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Emptying the container fires the change stream, which disables the cancel button; the
        // add button is disabled here because an empty list gives the combined stream nothing to
        // emit.
        if (requestCode == REQUEST_WARNING && resultCode == RESULT_OK) {
            if (mCars != null) {
                mCars.clear();
            }
            container.removeAllViews();
            mCarViews.clear();
            mObservables.removeAll();
            mButtonAdd.setBackground(getResources().getDrawable(R.drawable.button_orange_inactive));
            mButtonAdd.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both subscriptions so they no longer change button backgrounds after the activity
        // is gone.
        resetDisposable.dispose();
        requiredDisposable.dispose();
    }
}
