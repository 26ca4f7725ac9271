/*
 * Shows a smile picker as a tab strip over a pager, with one page per smile set. On view creation
 * it hands the injected repository, local storage and Gson to the presenter and asks it for
 * smiles. The sets arrive in initTabs, which builds a TabSmilesFragment for each set and loads a
 * two-state icon for each tab. Clicks from the pages come back through onSmilesClick and are
 * passed to the hosting ChatDetailsActivity.
 */
package lt.dormelix.ui.fragments.messenger.smiles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.ChatSmiles;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.adapters.TabAdapter;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.messenger.SmilesPresenter;
import lt.dormelix.ui.view.fragments_views.SmilesCallback;
import lt.dormelix.ui.view.fragments_views.SmilesView;

public class SmilesFragment extends BaseFragment implements SmilesView, Injectable, SmilesCallback {

    @InjectPresenter
    public SmilesPresenter mSmilesPresenter;

    @Inject
    public MessengerRepository mMessengerRepository;

    @Inject
    public LocalStorage mLocalStorage;

    @Inject
    public Gson mGson;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * Replaced on every initTabs call; holds the page fragments in the same order as the smile
     * sets.
     */
    private TabAdapter adapter;

    public static SmilesFragment newInstance() {
        return new SmilesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smiles, container, false);
        ButterKnife.bind(this, view);
        // The attach calls read the injected fields, so injection must have run before
        // onCreateView, and all three attach calls must come before getSmiles.
        mSmilesPresenter.attachRepository(mMessengerRepository);
        mSmilesPresenter.attachLocalStorage(mLocalStorage);
        mSmilesPresenter.attachGson(mGson);
        mSmilesPresenter.getSmiles();
        return view;
    }

    @Override
    public void initTabs(ArrayList<ChatSmiles> chatSmiles) {
        // The child fragment manager ties the pages to this fragment, which is also what lets a
        // page reach this fragment through getParentFragment.
        adapter = new TabAdapter(getChildFragmentManager());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loader)
                .error(R.drawable.company_photo);
        for (int i = 0; i < chatSmiles.size(); i++) {
            TabSmilesFragment tabSmilesFragment = TabSmilesFragment.newInstance(chatSmiles.get(i));
            tabSmilesFragment.setSmileCallback(this);
            adapter.addFragment(tabSmilesFragment, "");
        }
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so it must run after the adapter is
        // set and before the icon loop, whose getTabAt calls rely on those tabs existing. Page
        // titles are empty, so a tab shows nothing until its custom view arrives.
        tabLayout.setupWithViewPager(viewPager);
        // Tab icons: active image for the selected state, passive image otherwise
        for (int i = 0; i < chatSmiles.size(); i++) {
            final int tabIndex = i;
            final ImageView imageView = new ImageView(getContext());
            // The 70 by 70 size is in pixels, not density-independent units.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(70, 70));
            // One drawable per tab, filled by the two image callbacks below.
            StateListDrawable res = new StateListDrawable();
            Glide.with(getContext())
                    .asDrawable()
                    .load(chatSmiles.get(i).activeImageUrl)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resourceActive, Transition<? super Drawable> transition) {
                            // The load can finish after the fragment is detached; with no context
                            // the icon is dropped and the passive image is never requested.
                            if (getContext() == null) return;
                            res.addState(new int[]{android.R.attr.state_selected}, resourceActive);
                            Glide.with(getContext())
                                    .asDrawable()
                                    .load(chatSmiles.get(tabIndex).pasivImageUrl)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resourcePasiv, Transition<? super Drawable> transition) {
                                            // StateListDrawable uses the first state that matches,
                                            // and an empty state set matches everything, so the
                                            // passive image must be added after the selected one;
                                            // nesting the two loads keeps that order. The custom
                                            // view is set only once both images have loaded.
                                            res.addState(new int[0], resourcePasiv);
                                            imageView.setImageDrawable(res);
                                            // tabIndex keeps the loop index for this later callback.
                                            // Tabs can get their icons in any order.
                                            tabLayout.getTabAt(tabIndex).setCustomView(imageView);
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * Works only when the host activity is a ChatDetailsActivity; any other host makes the cast
     * throw.
     */
    @Override
    public void onSmilesClick(String smileName, String smileUrl) {
        ((ChatDetailsActivity) getActivity()).addSmilesOnText(smileName, smileUrl);
    }
}
