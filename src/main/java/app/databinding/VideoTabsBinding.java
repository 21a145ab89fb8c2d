/*
 * Binds a tabbed help screen with a ViewPager, a tab strip, a toolbar and an included
 * layout_video_view. setPresenter and setPageIndex store values and mark dirty bits.
 * executeBindings reads the presenter's pager LiveData, registers to observe it, and hands its
 * current adapter and the page index to setLeaderBoard. When that LiveData changes, onFieldChange
 * marks bit 0 and another pass runs. The included video binding is invalidated, checked and
 * executed together with this one, and it receives its video URL on full rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.howitworks.HowItWorksViewModel;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.utils.TabPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class VideoTabsBinding extends HowItWorksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final VideoBinding videoView;
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: pager LiveData, bit 1: page index, bit 2: presenter, bit 3: full rebind
    private long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
            0,
            new String[]{"layout_video_view"},
            new int[]{2},
            new int[]{R.layout.layout_video_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.viewPagerTab, 4);
    }

    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean changed = true;
        switch (variableId) {
            // Id 145 is the page index and 189 the presenter; any other id returns false.
            case 145: {
                setPageIndex((Integer) variable);
            }
            break;
            case 189: {
                setPresenter((HowItWorksViewModel) variable);
            }
            break;
            default:
            changed = false;
            break;
        }
        return changed;
    }

    @Override
    public void setPresenter(HowItWorksViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    public void setPageIndex(Integer pageIndex) {
        this.mSelectedPage = pageIndex;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public VideoTabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private VideoTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed field, which local id 0 uses for the pager LiveData.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[1]
            , (Toolbar) bindings[3]
            , (SmartTabLayout) bindings[4]
            );
        this.pager.setTag(null);
        // The pager comes to the parent from slot 1. The video layout in slot 2 becomes a child
        // binding, so its work is driven from this one.
        this.videoView = (VideoBinding) bindings[2];
        setContainedBinding(this.videoView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<TabPagerAdapter>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 when the observed LiveData reports a new value, which arrives as field id 0. Mask
     * 0xf in executeBindings includes that bit, so the adapter is read again.
     */
    private boolean onChangeLiveData(MutableLiveData<TabPagerAdapter> LiveData, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;
        }
        // A full rebind here also invalidates the video binding, so both redraw together.
        videoView.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (videoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<TabPagerAdapter> androidxDatabindingLiveData = null;
        TabPagerAdapter liveDataValue = null;
        int commonXml = 0;
        Integer pageIndex = this.mSelectedPage;
        HowItWorksViewModel presenter = this.mPresenter;
        // Mask 0xf matches any of the four bits, so a page-index change also re-reads the
        // presenter, and a LiveData change also re-reads the page index. safeUnbox turns a null
        // index into 0.
        if ((dirtyFlags & 0xfL) != 0) {
            commonXml = ViewDataBinding.safeUnbox(pageIndex);

            if ((dirtyFlags & 0xfL) != 0) {
                if(presenter != null) {
                    androidxDatabindingLiveData = presenter.getPagerData();
                }
                // Called even with a null LiveData, so switching to a null presenter, or to one
                // without pager data, drops the old observation. Otherwise the new LiveData is
                // watched under local id 0.
                updateLiveDataRegistration(0, androidxDatabindingLiveData);


                // Without a LiveData, or before it holds a value, a null adapter is passed to
                // setLeaderBoard.
                if (androidxDatabindingLiveData != null) {
                    liveDataValue = androidxDatabindingLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The arguments are the pager, the adapter, a fixed 0 and the page index. For example,
            // a null index with a presenter holding an adapter gives adapter, 0, 0.
            AppBindingsKt.setLeaderBoard(this.pager, liveDataValue, 0, commonXml);
        }
        // The video URL is a constant, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.videoView.setVideoUrl("https://video.example/app_intro.mp4");
        }
        // Runs the video binding's pending work on every pass, after its URL may have been set
        // just above.
        ViewDataBinding.executeBindingsOn(this.videoView);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down, so the video binding follows the same lifecycle as
        // this one.
        this.videoView.setLifecycleOwner(lifecycleOwner);
    }
}
