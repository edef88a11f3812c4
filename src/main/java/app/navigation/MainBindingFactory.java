/*
 * Turns an already inflated root view into a MainBinding. It checks, in a fixed order, that each
 * required descendant exists, and packs nested groups into BatchScanBinding, MenuBinding,
 * PermissionBinding, ToolbarBinding and MultiViewBinding before building the top-level binding.
 * Each child is fetched with n3.b_2.a, given an id and the parent it belongs to. Several int
 * variables are set to the next id just before its fetch, so the first null result decides which
 * resource name goes into the thrown NullPointerException. Only a complete pass returns a value.
 */
package app.navigation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import applock.passwordfingerprint.applockz.common.customviews.boxshadow.BoxShadowLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ViewFinderView;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import app.databinding.BatchScanBinding;
import app.databinding.MainBinding;
import app.databinding.MenuBinding;
import app.databinding.MultiViewBinding;
import app.databinding.PermissionBinding;
import app.databinding.ToolbarBinding;

/**
 * n takes and returns Object, so the argument must be a View, or the first cast in n throws
 * ClassCastException, and callers get a MainBinding typed as Object.
 */
public final class MainBindingFactory extends kj.h_2 implements jj.b_2 {

    /**
     * One shared instance is enough because n reads and writes no fields and keeps all of its work
     * in local variables, so repeated calls do not affect each other through this object.
     */
    public static final MainBindingFactory INSTANCE = new MainBindingFactory();

    public MainBindingFactory() {
        // Passes 1, MainBinding.class, the name "bind", a signature string and 0 to the superclass
        // constructor; n below does all the binding itself and never reads these values back.
        super(1, MainBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentMainBinding;", 0);
    }

    // Binds the main layout; a missing view is reported with the id that was not found
    @Override
    public final Object n(Object obj) {
        // id starts at R.id.cameraView because cameraView is the first child fetched under the
        // root; if that fetch returns null, nothing else changes id and the last statement of the
        // method names cameraView.
        View view = (View) obj;
        int id = R.id.cameraView;
        // Every root-level failure leaves this block, either by break notFound or by falling out
        // of an enclosing if, and lands on the final throw, which turns id into a resource name.
        // So id must already hold the failing id at the moment of leaving; for example, when
        // layoutPermission is null, id is set to R.id.layoutPermission just before break notFound.
        notFound: {
            PreviewView cameraView = (PreviewView) n3.b_2.a(R.id.cameraView, view);
            if (cameraView != null) {
                // id is moved forward before each fetch rather than after it, so at any null check
                // it names exactly the child that was just asked for.
                id = R.id.layout_banner_native;
                BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) n3.b_2.a(R.id.layout_banner_native, view);
                if (layoutBannerNative != null) {
                    // rootChildId tracks the root-level ids fetched inside notFoundInRoot:
                    // layoutBatchScan, layoutCamera and layout_menu. During this stretch id itself
                    // keeps R.id.layout_banner_native, and it is replaced by rootChildId only when
                    // control leaves notFoundInRoot.
                    int rootChildId = R.id.layoutBatchScan;
                    View layoutBatchScan = n3.b_2.a(R.id.layoutBatchScan, view);
                    // Control leaves this block normally only when layoutBatchScan, layoutCamera
                    // or layoutMenu is null. A missing child inside one of those groups throws its
                    // own exception from within the block instead.
                    notFoundInRoot: {
                        if (layoutBatchScan != null) {
                            // The batch-scan group is cast to LinearLayoutCompat and its children
                            // are fetched with layoutBatchScan as the parent. batchScanChildId
                            // follows the same set-before-fetch pattern, starting with
                            // R.id.ivArrow.
                            LinearLayoutCompat batchScanRoot = (LinearLayoutCompat) layoutBatchScan;
                            int batchScanChildId = R.id.ivArrow;
                            AppCompatImageView ivArrow = (AppCompatImageView) n3.b_2.a(R.id.ivArrow, layoutBatchScan);
                            if (ivArrow != null) {
                                batchScanChildId = R.id.layoutResultBatchScan;
                                RelativeLayout layoutResultBatchScan = (RelativeLayout) n3.b_2.a(R.id.layoutResultBatchScan, layoutBatchScan);
                                if (layoutResultBatchScan != null) {
                                    batchScanChildId = R.id.svBatchScan;
                                    SwitchCompat svBatchScan = (SwitchCompat) n3.b_2.a(R.id.svBatchScan, layoutBatchScan);
                                    if (svBatchScan != null) {
                                        batchScanChildId = R.id.tvResultBatchScan;
                                        MaterialTextView tvResultBatchScan = (MaterialTextView) n3.b_2.a(R.id.tvResultBatchScan, layoutBatchScan);
                                        if (tvResultBatchScan != null) {
                                            batchScanChildId = R.id.tvTotalBatchScan;
                                            MaterialTextView tvTotalBatchScan = (MaterialTextView) n3.b_2.a(R.id.tvTotalBatchScan, layoutBatchScan);
                                            if (tvTotalBatchScan != null) {
                                                batchScanChildId = R.id.viewBatchScan;
                                                LinearLayoutCompat viewBatchScan = (LinearLayoutCompat) n3.b_2.a(R.id.viewBatchScan, layoutBatchScan);
                                                if (viewBatchScan != null) {
                                                    // batchScanRoot is passed twice, once as the
                                                    // binding's root and once as a named view. The batch
                                                    // binding is built before layoutCamera and the menu
                                                    // are checked, so a failure further on means it is
                                                    // never returned.
                                                    BatchScanBinding batchScanBinding = new BatchScanBinding(batchScanRoot, batchScanRoot, ivArrow, layoutResultBatchScan, svBatchScan, tvResultBatchScan, tvTotalBatchScan, viewBatchScan, 2);
                                                    rootChildId = R.id.layoutCamera;
                                                    ConstraintLayout layoutCamera = (ConstraintLayout) n3.b_2.a(R.id.layoutCamera, view);
                                                    if (layoutCamera != null) {
                                                        // The root itself is cast to DrawerLayout here; a
                                                        // root of any other type throws ClassCastException
                                                        // even when every child so far was found. The same
                                                        // object is later passed to MainBinding both as the
                                                        // root and as the drawer.
                                                        DrawerLayout drawerLayout = (DrawerLayout) view;
                                                        rootChildId = R.id.layout_menu;
                                                        View layoutMenu = n3.b_2.a(R.id.layout_menu, view);
                                                        if (layoutMenu != null) {
                                                            int menuChildId = R.id.btn_upgrade;
                                                            // btn_upgrade must exist but is not kept: the result
                                                            // is only null-checked, and MenuBinding gets no
                                                            // reference to it. img_remove_ads and
                                                            // tv_upgrade_to_premium are handled the same way, so
                                                            // removing any of them from the layout still fails
                                                            // binding.
                                                            if (((BoxShadowLayout) n3.b_2.a(R.id.btn_upgrade, layoutMenu)) != null) {
                                                                menuChildId = R.id.imBack;
                                                                AppCompatImageView imBack = (AppCompatImageView) n3.b_2.a(R.id.imBack, layoutMenu);
                                                                if (imBack != null) {
                                                                    menuChildId = R.id.img_remove_ads;
                                                                    if (((AppCompatImageView) n3.b_2.a(R.id.img_remove_ads, layoutMenu)) != null) {
                                                                        menuChildId = R.id.layoutCreate;
                                                                        LinearLayoutCompat layoutCreate = (LinearLayoutCompat) n3.b_2.a(R.id.layoutCreate, layoutMenu);
                                                                        if (layoutCreate != null) {
                                                                            menuChildId = R.id.layout_eu_consent;
                                                                            LinearLayoutCompat layoutEuConsent = (LinearLayoutCompat) n3.b_2.a(R.id.layout_eu_consent, layoutMenu);
                                                                            if (layoutEuConsent != null) {
                                                                                menuChildId = R.id.layoutHistory;
                                                                                LinearLayoutCompat layoutHistory = (LinearLayoutCompat) n3.b_2.a(R.id.layoutHistory, layoutMenu);
                                                                                if (layoutHistory != null) {
                                                                                    menuChildId = R.id.layoutRate;
                                                                                    LinearLayoutCompat layoutRate = (LinearLayoutCompat) n3.b_2.a(R.id.layoutRate, layoutMenu);
                                                                                    if (layoutRate != null) {
                                                                                        menuChildId = R.id.layoutScanImage;
                                                                                        LinearLayoutCompat layoutScanImage = (LinearLayoutCompat) n3.b_2.a(R.id.layoutScanImage, layoutMenu);
                                                                                        if (layoutScanImage != null) {
                                                                                            menuChildId = R.id.layoutSetting;
                                                                                            LinearLayoutCompat layoutSetting = (LinearLayoutCompat) n3.b_2.a(R.id.layoutSetting, layoutMenu);
                                                                                            if (layoutSetting != null) {
                                                                                                menuChildId = R.id.layoutShare;
                                                                                                LinearLayoutCompat layoutShare = (LinearLayoutCompat) n3.b_2.a(R.id.layoutShare, layoutMenu);
                                                                                                if (layoutShare != null) {
                                                                                                    menuChildId = R.id.layout_subscription_management;
                                                                                                    LinearLayoutCompat layoutSubscriptionManagement = (LinearLayoutCompat) n3.b_2.a(R.id.layout_subscription_management, layoutMenu);
                                                                                                    if (layoutSubscriptionManagement != null) {
                                                                                                        menuChildId = R.id.layout_term_of_use;
                                                                                                        LinearLayoutCompat layoutTermOfUse = (LinearLayoutCompat) n3.b_2.a(R.id.layout_term_of_use, layoutMenu);
                                                                                                        if (layoutTermOfUse != null) {
                                                                                                            menuChildId = R.id.layout_upgrade_premium;
                                                                                                            ConstraintLayout layoutUpgradePremium = (ConstraintLayout) n3.b_2.a(R.id.layout_upgrade_premium, layoutMenu);
                                                                                                            if (layoutUpgradePremium != null) {
                                                                                                                menuChildId = R.id.layoutpolicy;
                                                                                                                LinearLayoutCompat layoutPolicy = (LinearLayoutCompat) n3.b_2.a(R.id.layoutpolicy, layoutMenu);
                                                                                                                if (layoutPolicy != null) {
                                                                                                                    menuChildId = R.id.line_manage_subcriptions;
                                                                                                                    View lineManageSubscriptions = n3.b_2.a(R.id.line_manage_subcriptions, layoutMenu);
                                                                                                                    if (lineManageSubscriptions != null) {
                                                                                                                        menuChildId = R.id.line_term_of_use;
                                                                                                                        View lineTermOfUse = n3.b_2.a(R.id.line_term_of_use, layoutMenu);
                                                                                                                        if (lineTermOfUse != null) {
                                                                                                                            menuChildId = R.id.line_upgrade_premium;
                                                                                                                            View lineUpgradePremium = n3.b_2.a(R.id.line_upgrade_premium, layoutMenu);
                                                                                                                            if (lineUpgradePremium != null) {
                                                                                                                                // layoutMenu is cast to NavigationView only after
                                                                                                                                // every menu child up to line_upgrade_premium has
                                                                                                                                // been found; it becomes the root of MenuBinding.
                                                                                                                                NavigationView navigationView = (NavigationView) layoutMenu;
                                                                                                                                menuChildId = R.id.tv_upgrade;
                                                                                                                                AppCompatTextView tvUpgrade = (AppCompatTextView) n3.b_2.a(R.id.tv_upgrade, layoutMenu);
                                                                                                                                if (tvUpgrade != null) {
                                                                                                                                    menuChildId = R.id.tv_upgrade_to_premium;
                                                                                                                                    if (((AppCompatTextView) n3.b_2.a(R.id.tv_upgrade_to_premium, layoutMenu)) != null) {
                                                                                                                                        // MenuBinding takes 17 references in this order,
                                                                                                                                        // with the root first, and none of the three
                                                                                                                                        // presence-only children is among them. Any change
                                                                                                                                        // here has to match the MenuBinding constructor's
                                                                                                                                        // parameter order.
                                                                                                                                        MenuBinding menuBinding = new MenuBinding(navigationView, imBack, layoutCreate, layoutEuConsent, layoutHistory, layoutRate, layoutScanImage, layoutSetting, layoutShare, layoutSubscriptionManagement, layoutTermOfUse, layoutUpgradePremium, layoutPolicy, lineManageSubscriptions, lineTermOfUse, lineUpgradePremium, tvUpgrade);
                                                                                                                                        // The permission group is fetched without setting id
                                                                                                                                        // first. At this point id still holds
                                                                                                                                        // R.id.layout_banner_native, which is why the null
                                                                                                                                        // branch further down overwrites it with
                                                                                                                                        // R.id.layoutPermission before break notFound.
                                                                                                                                        View layoutPermission = n3.b_2.a(R.id.layoutPermission, view);
                                                                                                                                        if (layoutPermission != null) {
                                                                                                                                            // permissionChildId covers only btnScanImage and
                                                                                                                                            // ivCamera. Later permission children store their id
                                                                                                                                            // straight into id, and both paths meet at the throw
                                                                                                                                            // after this group, which names the id through
                                                                                                                                            // layoutPermission's resources.
                                                                                                                                            int permissionChildId = R.id.btnScanImage;
                                                                                                                                            if (((MaterialTextView) n3.b_2.a(R.id.btnScanImage, layoutPermission)) != null) {
                                                                                                                                                permissionChildId = R.id.ivCamera;
                                                                                                                                                AppCompatImageView ivCamera = (AppCompatImageView) n3.b_2.a(R.id.ivCamera, layoutPermission);
                                                                                                                                                if (ivCamera != null) {
                                                                                                                                                    // R.id.layout_banner_native is looked up again, this
                                                                                                                                                    // time under layoutPermission. No id is set before
                                                                                                                                                    // this fetch because id already holds that value
                                                                                                                                                    // from the root-level fetch, so a null result here
                                                                                                                                                    // still reports layout_banner_native.
                                                                                                                                                    BannerNativeContainerLayout permissionBannerNative = (BannerNativeContainerLayout) n3.b_2.a(R.id.layout_banner_native, layoutPermission);
                                                                                                                                                    if (permissionBannerNative != null) {
                                                                                                                                                        id = R.id.layoutOpenPermission;
                                                                                                                                                        if (((LinearLayoutCompat) n3.b_2.a(R.id.layoutOpenPermission, layoutPermission)) != null) {
                                                                                                                                                            // R.id.layoutScanImage is also reused under
                                                                                                                                                            // layoutPermission. id is not set before this fetch;
                                                                                                                                                            // the matching else branch sets it only on failure.
                                                                                                                                                            LinearLayoutCompat permissionScanImage = (LinearLayoutCompat) n3.b_2.a(R.id.layoutScanImage, layoutPermission);
                                                                                                                                                            if (permissionScanImage != null) {
                                                                                                                                                                // The permission group must be a LinearLayoutCompat;
                                                                                                                                                                // it is passed to PermissionBinding twice, as the
                                                                                                                                                                // root and as a named view.
                                                                                                                                                                LinearLayoutCompat permissionRoot = (LinearLayoutCompat) layoutPermission;
                                                                                                                                                                id = R.id.toolbar;
                                                                                                                                                                // The toolbar inside the permission group only has
                                                                                                                                                                // to exist and is not given to PermissionBinding. If
                                                                                                                                                                // it or tvScanCamera is null, id already names it
                                                                                                                                                                // and control falls through every enclosing branch
                                                                                                                                                                // to the shared throw. For example, a null
                                                                                                                                                                // tvScanCamera leaves id at R.id.tvScanCamera, and
                                                                                                                                                                // the message names tvScanCamera.
                                                                                                                                                                if (((ToolbarLayout) n3.b_2.a(R.id.toolbar, layoutPermission)) != null) {
                                                                                                                                                                    id = R.id.tvScanCamera;
                                                                                                                                                                    MaterialTextView tvScanCamera = (MaterialTextView) n3.b_2.a(R.id.tvScanCamera, layoutPermission);
                                                                                                                                                                    if (tvScanCamera != null) {
                                                                                                                                                                        PermissionBinding permissionBinding = new PermissionBinding(permissionRoot, ivCamera, permissionBannerNative, permissionScanImage, permissionRoot, tvScanCamera);
                                                                                                                                                                        // From here on id again holds a root-level id: a
                                                                                                                                                                        // null layoutTopNav skips the toolbar group and
                                                                                                                                                                        // breaks to the final throw, which names
                                                                                                                                                                        // R.id.layoutTopNav.
                                                                                                                                                                        id = R.id.layoutTopNav;
                                                                                                                                                                        View layoutTopNav = n3.b_2.a(R.id.layoutTopNav, view);
                                                                                                                                                                        if (layoutTopNav != null) {
                                                                                                                                                                            // topNavChildId starts at R.id.imFlash and moves
                                                                                                                                                                            // through imGallery, imMenu, imSwitchCamera and
                                                                                                                                                                            // layout_toolbar_parent; only a missing child of the
                                                                                                                                                                            // toolbar uses it.
                                                                                                                                                                            int topNavChildId = R.id.imFlash;
                                                                                                                                                                            AppCompatImageView imFlash = (AppCompatImageView) n3.b_2.a(R.id.imFlash, layoutTopNav);
                                                                                                                                                                            if (imFlash != null) {
                                                                                                                                                                                topNavChildId = R.id.imGallery;
                                                                                                                                                                                AppCompatImageView imGallery = (AppCompatImageView) n3.b_2.a(R.id.imGallery, layoutTopNav);
                                                                                                                                                                                if (imGallery != null) {
                                                                                                                                                                                    topNavChildId = R.id.imMenu;
                                                                                                                                                                                    AppCompatImageView imMenu = (AppCompatImageView) n3.b_2.a(R.id.imMenu, layoutTopNav);
                                                                                                                                                                                    if (imMenu != null) {
                                                                                                                                                                                        topNavChildId = R.id.imSwitchCamera;
                                                                                                                                                                                        AppCompatImageView imSwitchCamera = (AppCompatImageView) n3.b_2.a(R.id.imSwitchCamera, layoutTopNav);
                                                                                                                                                                                        if (imSwitchCamera != null) {
                                                                                                                                                                                            topNavChildId = R.id.layout_toolbar_parent;
                                                                                                                                                                                            LinearLayoutCompat layoutToolbarParent = (LinearLayoutCompat) n3.b_2.a(R.id.layout_toolbar_parent, layoutTopNav);
                                                                                                                                                                                            if (layoutToolbarParent != null) {
                                                                                                                                                                                                // layoutTopNav is cast to MaterialToolbar only after
                                                                                                                                                                                                // all five children are present. That one object is
                                                                                                                                                                                                // passed to ToolbarBinding both as its root and as
                                                                                                                                                                                                // the toolbar.
                                                                                                                                                                                                MaterialToolbar toolbar = (MaterialToolbar) layoutTopNav;
                                                                                                                                                                                                ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, imFlash, imGallery, imMenu, imSwitchCamera, layoutToolbarParent, toolbar);
                                                                                                                                                                                                id = R.id.layoutViewFinder;
                                                                                                                                                                                                // layoutViewFinder is fetched directly under the
                                                                                                                                                                                                // root and used as it is, without a binding of its
                                                                                                                                                                                                // own; a null result breaks to the final throw with
                                                                                                                                                                                                // id set to R.id.layoutViewFinder.
                                                                                                                                                                                                ViewFinderView layoutViewFinder = (ViewFinderView) n3.b_2.a(R.id.layoutViewFinder, view);
                                                                                                                                                                                                if (layoutViewFinder != null) {
                                                                                                                                                                                                    id = R.id.layoutZoomCamera;
                                                                                                                                                                                                    View layoutZoomCamera = n3.b_2.a(R.id.layoutZoomCamera, view);
                                                                                                                                                                                                    if (layoutZoomCamera != null) {
                                                                                                                                                                                                        // zoomChildId starts at R.id.seekbarZoom; the cast
                                                                                                                                                                                                        // of layoutZoomCamera to LinearLayoutCompat happens
                                                                                                                                                                                                        // only after the seek bar has been found.
                                                                                                                                                                                                        int zoomChildId = R.id.seekbarZoom;
                                                                                                                                                                                                        AppCompatSeekBar seekbarZoom = (AppCompatSeekBar) n3.b_2.a(R.id.seekbarZoom, layoutZoomCamera);
                                                                                                                                                                                                        if (seekbarZoom != null) {
                                                                                                                                                                                                            LinearLayoutCompat zoomRoot = (LinearLayoutCompat) layoutZoomCamera;
                                                                                                                                                                                                            zoomChildId = R.id.zoomIn;
                                                                                                                                                                                                            FrameLayout zoomIn = (FrameLayout) n3.b_2.a(R.id.zoomIn, layoutZoomCamera);
                                                                                                                                                                                                            if (zoomIn != null) {
                                                                                                                                                                                                                zoomChildId = R.id.zoomOut;
                                                                                                                                                                                                                FrameLayout zoomOut = (FrameLayout) n3.b_2.a(R.id.zoomOut, layoutZoomCamera);
                                                                                                                                                                                                                if (zoomOut != null) {
                                                                                                                                                                                                                    // The zoom group goes into a MultiViewBinding with
                                                                                                                                                                                                                    // its root passed twice, once as root and once as a
                                                                                                                                                                                                                    // named view, next to the seek bar and the two zoom
                                                                                                                                                                                                                    // buttons.
                                                                                                                                                                                                                    MultiViewBinding zoomBinding = new MultiViewBinding(zoomRoot, seekbarZoom, zoomRoot, zoomIn, zoomOut, 1);
                                                                                                                                                                                                                    // This last check uses the Material library's
                                                                                                                                                                                                                    // R.id.parent, not the app's R. The
                                                                                                                                                                                                                    // CoordinatorLayout is checked only for presence and
                                                                                                                                                                                                                    // does not become part of MainBinding.
                                                                                                                                                                                                                    id = com.google.android.material.R.id.parent;
                                                                                                                                                                                                                    if (((CoordinatorLayout) n3.b_2.a(com.google.android.material.R.id.parent, view)) != null) {
                                                                                                                                                                                                                        // MainBinding receives the root twice, as root and
                                                                                                                                                                                                                        // as drawer, together with the five sub-bindings
                                                                                                                                                                                                                        // built above. This is the only return in the
                                                                                                                                                                                                                        // method, so every other path ends in an exception.
                                                                                                                                                                                                                        return new MainBinding(drawerLayout, cameraView, layoutBannerNative, batchScanBinding, layoutCamera, drawerLayout, menuBinding, permissionBinding, toolbarBinding, layoutViewFinder, zoomBinding);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Reached only when the CoordinatorLayout is null.
                                                                                                                                                                                                                    // id was set to its id just before the fetch, so the
                                                                                                                                                                                                                    // final throw names it.
                                                                                                                                                                                                                    break notFound;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // A missing zoom child is reported through
                                                                                                                                                                                                        // layoutZoomCamera's resources, with zoomChildId
                                                                                                                                                                                                        // naming seekbarZoom, zoomIn or zoomOut, whichever
                                                                                                                                                                                                        // came back null first.
                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(layoutZoomCamera.getResources().getResourceName(zoomChildId)));
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reached when layoutViewFinder or layoutZoomCamera
                                                                                                                                                                                                // is null; id was set to the failing one just before
                                                                                                                                                                                                // its fetch.
                                                                                                                                                                                                break notFound;
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            // Names the first missing toolbar child through
                                                                                                                                                                            // layoutTopNav's resources; a missing layoutTopNav
                                                                                                                                                                            // itself is handled by the break below instead.
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(layoutTopNav.getResources().getResourceName(topNavChildId)));
                                                                                                                                                                        }
                                                                                                                                                                        break notFound;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // Only this failure sets id inside an else branch,
                                                                                                                                                                // because layoutScanImage was fetched without
                                                                                                                                                                // setting id first.
                                                                                                                                                                id = R.id.layoutScanImage;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    // For ivCamera and btnScanImage the id held in
                                                                                                                                                    // permissionChildId is copied into id, so the shared
                                                                                                                                                    // throw below can use it. For example, if
                                                                                                                                                    // btnScanImage is null, permissionChildId is still
                                                                                                                                                    // R.id.btnScanImage and the message names it.
                                                                                                                                                    id = permissionChildId;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = permissionChildId;
                                                                                                                                            }
                                                                                                                                            // Shared exit for every missing permission child.
                                                                                                                                            // getResourceName turns the int id into the
                                                                                                                                            // resource's full name, made of package, type and
                                                                                                                                            // entry, which ends up in the message.
                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(layoutPermission.getResources().getResourceName(id)));
                                                                                                                                        }
                                                                                                                                        // layoutPermission itself was null, so id, which
                                                                                                                                        // still held R.id.layout_banner_native, is
                                                                                                                                        // overwritten now so that the root-level throw names
                                                                                                                                        // the right view.
                                                                                                                                        id = R.id.layoutPermission;
                                                                                                                                        break notFound;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Thrown for the first missing menu child, named
                                                            // through layoutMenu's resources. menuChildId is set
                                                            // before every menu fetch, including the
                                                            // presence-only ones, so those are reported
                                                            // correctly as well.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(layoutMenu.getResources().getResourceName(menuChildId)));
                                                        }
                                                    }
                                                    // Reached when layoutCamera or layoutMenu is null;
                                                    // right after the labeled block, rootChildId is
                                                    // copied into id.
                                                    break notFoundInRoot;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Names the first missing batch-scan child, from ivArrow through
                            // viewBatchScan, through layoutBatchScan's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(layoutBatchScan.getResources().getResourceName(batchScanChildId)));
                        }
                    }
                    // rootChildId is copied only when control leaves notFoundInRoot, so failures
                    // of cameraView or layout_banner_native, which never reach that block, keep
                    // the id already set for them.
                    id = rootChildId;
                }
            }
        }
        // Single exit for every root-level failure. id holds the id of the first null child under
        // the root; for example, a missing cameraView gives a message ending in the cameraView
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
