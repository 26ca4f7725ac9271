/*
 * Shows two cards, one for the user's trucks and one for their loads; each opens
 * OffersControlActivity filtered to active offers of that type. Callers start it with buildIntent,
 * and onCreate reads the two counts back from the intent. The toolbar's up arrow acts as the back
 * button.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.widgets.CardImageButton;

public class MyOffersActivity extends BaseActivity{

    /**
     * Keys for the two counts; buildIntent writes them and onCreate reads them back.
     */
    public static final String  EXTRA_LOAD_COUNT    = "MyOffersActivity.EXTRA_LOAD_COUNT";
    public static final String  EXTRA_TRUCK_COUNT    = "MyOffersActivity.EXTRA_TRUCK_COUNT";
    private int myTruckCount;
    private int myLoadCount;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.my_trucks)
    public CardImageButton myTrucksB;
    @BindView(R.id.my_loads)
    public CardImageButton myLoadsB;

    /**
     * Note the parameter order: trucks come before loads, while the extras are stored loads first.
     */
    public static Intent buildIntent(Context context,int countTrucks,int countLoads){
        Intent i = new Intent(context,MyOffersActivity.class);
        i.putExtra(EXTRA_LOAD_COUNT,countLoads);
        i.putExtra(EXTRA_TRUCK_COUNT,countTrucks);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_offers);
        // Must follow setContentView, since binding searches the inflated layout, and must precede
        // setupToolbar, which uses mToolbar.
        ButterKnife.bind(this);
        setupToolbar();
        // A missing extra becomes 0, so an intent not built by buildIntent still opens the screen.
        myLoadCount = getIntent().getIntExtra(EXTRA_LOAD_COUNT,0);
        myTruckCount = getIntent().getIntExtra(EXTRA_TRUCK_COUNT,0);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true marks the up navigation as handled.
        return true;
    }

    @OnClick(R.id.my_loads)
    public void myLoadsClick(){
        // Opens the offer list for cargos with status ACTIVE; the trucks card below differs only
        // in type.
        startActivity(OffersControlActivity.buildIntent(this,Offer.Type.CARGOS,Offer.Status.ACTIVE));
    }

    @OnClick(R.id.my_trucks)
    public void myTrucksClick(){
        startActivity(OffersControlActivity.buildIntent(this,Offer.Type.TRUCKS,Offer.Status.ACTIVE));

    }

    private void setupToolbar(){
        mToolbar.setTitle(getString(R.string.my_offer));
        setSupportActionBar(mToolbar);
        // getSupportActionBar is not null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }



}
