/*
 * Shows a screen with two vertical lists, an icon list on top whose callback swaps the whole
 * screen background and a text list below, plus a title, a level counter and a link button.
 * onCreate reads a title suffix and a numeric level from the launching intent, inflates the
 * layout, then calls bindViews, setupViews, setupListeners and populateTexts in that order. The
 * order matters: the later steps use the views and adapters that bindViews stores in fields.
 * populateTexts attaches observers to ListViewModel and starts both loads, and each list the model
 * emits replaces the matching adapter's contents.
 */
package evbevan.spirem.scotal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talent.billiards.balls.merge.R;

import app.ui.list.IconAdapter;
import app.ui.list.TextAdapter;
import base.BaseActivity;
import app.resources.BitmapLoader;
import app.text.StringDecoder;
import model.IconItem;
import app.settings.ThemeResources;
import util.Numbers;
import viewmodel.ListViewModel;

import java.util.List;

public class MainListActivity extends BaseActivity {
    public String extraTitle = "";
    public int level;
    public TextView hintText;
    public IconAdapter topAdapter;
    public TextView titleText;
    public TextView summaryText;
    public TextView subtitleText;
    public RecyclerView topList;
    public ListViewModel viewModel;
    public RelativeLayout rootLayout;
    public TextAdapter bottomAdapter;
    public TextView actionText;
    public RecyclerView bottomList;
    public TextView countText;

    /**
     * The NEW_TASK flag lets this start from a non-activity context; both values travel as string
     * extras that onCreate reads back, and the second one is parsed into level.
     */
    public static void launch(Context context, String title, String extra) {
        Intent intent = new Intent(context, MainListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), title);
        intent.putExtra(StringDecoder.decode("",
                ""), extra);
        context.startActivity(intent);
    }

    /**
     * Must run after setContentView, because every lookup resolves against the inflated layout;
     * the adapters are kept in fields so the observers and the click listener can reach them
     * later.
     */
    public final void bindViews() {
        this.rootLayout = this.findViewById(R.id.i88B4LiLA8AE);
        this.subtitleText = this.findViewById(R.id.il48baaALTb);
        this.titleText = this.findViewById(R.id.ieaSIailiA0t2);
        this.countText = this.findViewById(R.id.iBaETt4l2b);
        this.summaryText = this.findViewById(R.id.iLbLErtn0);
        this.hintText = this.findViewById(R.id.iI4SdLi);
        this.actionText = this.findViewById(R.id.bdLD2tI8L);
        this.topList = this.findViewById(R.id.bA00RALIlSn);
        this.topList.setLayoutManager(new LinearLayoutManager(this));
        this.topAdapter = new IconAdapter();
        this.topList.setAdapter(this.topAdapter);
        this.bottomList = this.findViewById(R.id.b8TIerr0);
        this.bottomList.setLayoutManager(new LinearLayoutManager(this));
        this.bottomAdapter = new TextAdapter();
        this.bottomList.setAdapter(this.bottomAdapter);
    }

    /**
     * Opens the same string resource that populateTexts shows as the action label, so the button's
     * text and its target stay in step.
     */
    public final void onActionClicked(View view) {
        this.openLink(BitmapLoader.getFormattedString(this,
                R.string.iiis00I8N));
    }

    /**
     * tag, first and second are not read. The data loads start only after both observers are
     * attached, and their results reach the screen through showTopItems and showBottomItems.
     */
    public final void populateTexts(String tag, int first, int second) {
        this.titleText.setText(ThemeResources.getThemeName() + this.extraTitle);
        // Shows the level after a decoded prefix; level is at least 1 here because onCreate raises
        // 0 to 1.
        this.countText.setText(StringDecoder.decode("", "") + this.level);
        this.summaryText.setText(BitmapLoader.getFormattedString(this, R.string.iat24IAA, new Object[] { StringDecoder
                .decode("",
                        "") + this.level,
                StringDecoder.decode(
                        "", "") }));
        this.hintText.setText(StringDecoder.decode("",
                ""));
        this.actionText.setText(BitmapLoader.getFormattedString(this, R.string.iiis00I8N));
        this.subtitleText.setText(ThemeResources.getThemeName() +
                StringDecoder.decode("", ""));
        // Observing with this activity as lifecycle owner ties the delivery of updates to the
        // screen's lifecycle.
        this.viewModel = this.getViewModel(ListViewModel.class);
        this.viewModel.topItems.observe(this, list -> showTopItems(list));
        this.viewModel.bottomItems.observe(this, list -> showBottomItems(list));
        this.viewModel.loadTopItems();
        this.viewModel.loadBottomItems();
    }

    /**
     * Target of the top adapter's callback: the value is a drawable resource id that is loaded and
     * set on the root layout.
     */
    public final void applyBackground(int backgroundRes) {
        this.rootLayout.setBackground(BitmapLoader.loadDrawable(this, backgroundRes));
    }

    /**
     * None of the three parameters is read; topAdapter must already exist from bindViews, or
     * setting its listener fails.
     */
    public final void setupListeners(int code, String first, String second) {
        // This close button gets its background image in setupViews.
        this.findViewById(R.id.b24TIAtD4rL).setOnClickListener(view -> onCloseClicked(view));
        this.findViewById(R.id.bR2lAlLTt48D8).setOnClickListener(view -> onActionClicked(view));
        this.topAdapter.setListener(backgroundRes -> applyBackground(backgroundRes));
    }

    /**
     * Gives fixed mipmap images and string labels to views that no other method changes; tag is
     * not read.
     */
    public final void setupViews(String tag) {
        this.findViewById(R.id.bTanAsiLie).setBackground(BitmapLoader.loadDrawable(this,
                R.mipmap.iat24IAA));
        this.findViewById(R.id.bEAl824a).setBackground(BitmapLoader.loadDrawable(this,
                R.mipmap.i884lDAtS28));
        this.findViewById(R.id.bbi80IA).setBackground(BitmapLoader.loadDrawable(this,
                R.mipmap.ieaSIailiA0t2));
        this.findViewById(R.id.b24TIAtD4rL).setBackground(BitmapLoader.loadDrawable(this,
                R.mipmap.brint2RLEBL));
        this.findViewById(R.id.blAnA4InDl2S).setBackground(BitmapLoader.loadDrawable(this,
                R.mipmap.i88B4LiLA8AE));
        this.findViewById(R.id.i884lDAtS28).setBackground(BitmapLoader.loadDrawable(this,
                R.mipmap.bTDBIa00L8LnB));
        ((TextView) this.findViewById(R.id.bIinSbTd)).setText(BitmapLoader.getFormattedString(this,
                R.string.bTDBIa00L8LnB));
        ((TextView) this.findViewById(R.id.iiis00I8N)).setText(BitmapLoader.getFormattedString(this,
                R.string.b24TIAtD4rL));
        TextView labelView = this.findViewById(R.id.ilIrbaddLraaT);
        labelView
                .setText(BitmapLoader.getFormattedString(this, R.string.bTDBIa00L8LnB));
        labelView.setBackground(BitmapLoader.loadDrawable(this, R.mipmap.bD4lRAneIn4));
        ((TextView) this.findViewById(R.id.iLntATBI8tS)).setText(BitmapLoader
                .getFormattedString(this,
                        R.string.bDLIai4naIDl4));
    }

    // The first item's background is applied to the whole screen
    public final void showTopItems(List list) {
        this.topAdapter.setItems(list);
        // The first item's text resource id is used as a drawable id; an empty list throws
        // IndexOutOfBoundsException at get(0).
        this.rootLayout.setBackground(BitmapLoader.loadDrawable(this,
                ((IconItem) list.get(0)).getTextRes()));
    }

    public final void showBottomItems(List list) {
        // Replaces the bottom list's contents; nothing else on screen depends on it.
        this.bottomAdapter.setItems(list);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an intent, extraTitle stays empty and level stays 0.
        if (this.getIntent() != null) {
            this.extraTitle = this.getIntent().getStringExtra(StringDecoder.decode("", ""));
            // The value parsed by Numbers.parse is narrowed to int by the cast.
            this.level = ((int) Numbers.parse(this.getIntent().getStringExtra(StringDecoder.decode("",
                    ""))));
        }

        // A level of 0, for example when no intent set it, is shown as 1, so the counter never
        // reads 0 from the field default.
        if (this.level == 0) {
            this.level = 1;
        }

        // The layout has to be inflated before bindViews looks up its views.
        this.setContentView(R.layout.i2itbLt);
        this.bindViews();
        String viewsTag = StringDecoder
                .decode("",
                        "");
        this.setupViews(viewsTag);
        String primaryTag = StringDecoder.decode("",
                "");
        String secondaryTag = StringDecoder.decode("",
                "");
        // The numeric code and both tags are passed but setupListeners ignores them.
        this.setupListeners(992773, primaryTag, secondaryTag);
        String textsTag = StringDecoder.decode("",
                "");
        // Runs last because it starts the loads whose results use rootLayout and both adapters.
        this.populateTexts(textsTag, 885536, 770584);
    }

    /**
     * Handler for the close button wired in setupListeners; it only ends this screen.
     */
    public final void onCloseClicked(View view) {
        this.finish();
    }
}
