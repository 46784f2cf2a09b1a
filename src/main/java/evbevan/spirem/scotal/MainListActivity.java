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
import adapter.ItemAdapter;
import base.BaseActivity;
import codec.Strings;
import model.BackgroundItem;
import app.settings.ThemeResources;
import util.Numbers;
import util.ResourceUtils;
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
    public ItemAdapter bottomAdapter;
    public TextView actionText;
    public RecyclerView bottomList;
    public TextView countText;

    public static void launch(Context context, String title, String extra) {
        Intent intent = new Intent(context, MainListActivity.class);
        intent.setFlags(0x10000000);
        intent.putExtra(Strings.decode("", ""), title);
        intent.putExtra(Strings.decode("",
                ""), extra);
        context.startActivity(intent);
    }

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
        this.bottomAdapter = new ItemAdapter();
        this.bottomList.setAdapter(this.bottomAdapter);
    }

    public final void onActionClicked(View view) {
        this.openLink(ResourceUtils.getFormattedString(this,
                R.string.iiis00I8N));
    }

    public final void populateTexts(String tag, int first, int second) {
        this.titleText.setText(ThemeResources.getThemeName() + this.extraTitle);
        this.countText.setText(Strings.decode("", "") + this.level);
        this.summaryText.setText(ResourceUtils.getFormattedString(this, R.string.iat24IAA, new Object[] { Strings
                .decode("",
                        "") + this.level,
                Strings.decode(
                        "", "") }));
        this.hintText.setText(Strings.decode("",
                ""));
        this.actionText.setText(ResourceUtils.getFormattedString(this, R.string.iiis00I8N));
        this.subtitleText.setText(ThemeResources.getThemeName() +
                Strings.decode("", ""));
        this.viewModel = this.getViewModel(ListViewModel.class);
        this.viewModel.topItems.observe(this, list -> showTopItems(list));
        this.viewModel.bottomItems.observe(this, list -> showBottomItems(list));
        ListViewModel vm = this.viewModel;
        vm.loadTopItems();
        this.viewModel.loadBottomItems();
    }

    public final void applyBackground(int backgroundRes) {
        this.rootLayout.setBackground(ResourceUtils.getDrawable(this, backgroundRes));
    }

    public final void setupListeners(int code, String first, String second) {
        this.findViewById(R.id.b24TIAtD4rL).setOnClickListener(view -> onCloseClicked(view));
        this.findViewById(R.id.bR2lAlLTt48D8).setOnClickListener(view -> onActionClicked(view));
        this.topAdapter.setListener(backgroundRes -> applyBackground(backgroundRes));
    }

    public final void setupViews(String tag) {
        this.findViewById(R.id.bTanAsiLie).setBackground(ResourceUtils.getDrawable(this,
                R.mipmap.iat24IAA));
        this.findViewById(R.id.bEAl824a).setBackground(ResourceUtils.getDrawable(this,
                R.mipmap.i884lDAtS28));
        this.findViewById(R.id.bbi80IA).setBackground(ResourceUtils.getDrawable(this,
                R.mipmap.ieaSIailiA0t2));
        this.findViewById(R.id.b24TIAtD4rL).setBackground(ResourceUtils.getDrawable(this,
                R.mipmap.brint2RLEBL));
        this.findViewById(R.id.blAnA4InDl2S).setBackground(ResourceUtils.getDrawable(this,
                R.mipmap.i88B4LiLA8AE));
        this.findViewById(R.id.i884lDAtS28).setBackground(ResourceUtils.getDrawable(this,
                R.mipmap.bTDBIa00L8LnB));
        ((TextView) this.findViewById(R.id.bIinSbTd)).setText(ResourceUtils.getFormattedString(this,
                R.string.bTDBIa00L8LnB));
        ((TextView) this.findViewById(R.id.iiis00I8N)).setText(ResourceUtils.getFormattedString(this,
                R.string.b24TIAtD4rL));
        TextView labelView = this.findViewById(R.id.ilIrbaddLraaT);
        labelView
                .setText(ResourceUtils.getFormattedString(this, R.string.bTDBIa00L8LnB));
        labelView.setBackground(ResourceUtils.getDrawable(this, R.mipmap.bD4lRAneIn4));
        ((TextView) this.findViewById(R.id.iLntATBI8tS)).setText(ResourceUtils
                .getFormattedString(this,
                        R.string.bDLIai4naIDl4));
    }

    // The first item's background is applied to the whole screen
    public final void showTopItems(List list) {
        this.topAdapter.setItems(list);
        this.rootLayout.setBackground(ResourceUtils.getDrawable(this,
                ((BackgroundItem) list.get(0)).getBackgroundRes()));
    }

    public final void showBottomItems(List list) {
        this.bottomAdapter.setItems(list);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getIntent() != null) {
            this.extraTitle = this.getIntent().getStringExtra(Strings.decode("", ""));
            this.level = ((int) Numbers.parse(this.getIntent().getStringExtra(Strings.decode("",
                    ""))));
        }

        if (this.level == 0) {
            this.level = 1;
        }

        this.setContentView(R.layout.i2itbLt);
        this.bindViews();
        String viewsTag = Strings
                .decode("",
                        "");
        this.setupViews(viewsTag);
        String primaryTag = Strings.decode("",
                "");
        String secondaryTag = Strings.decode("",
                "");
        this.setupListeners(992773, primaryTag, secondaryTag);
        String textsTag = Strings.decode("",
                "");
        this.populateTexts(textsTag, 885536, 770584);
    }

    public final void onCloseClicked(View view) {
        this.finish();
    }
}
