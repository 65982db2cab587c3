/*
 * Turns each of ten activity layouts into a ToolbarLayoutBinding. Each factory inflates one layout
 * without a parent, confirms that every expected view is present and of the expected class, and
 * keeps only the CoordinatorLayout root and the MaterialToolbar. The lookups always run in the
 * same order: MainLayout under the root, each content view under MainLayout, a cast of MainLayout
 * to its container class, then appBarLayout and toolbar under the root. A labelled block lets any
 * failed lookup jump to a shared error path, where the id assigned last names the missing view in
 * a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.application.marathisuvicharanddinvishesh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Inflates one of the activity layouts, checks that all of its required views exist
 * and keeps the root layout and the shared toolbar.
 */
public final class ToolbarLayoutBinding {
  /**
   * Top of the inflated hierarchy. Each factory casts its root to CoordinatorLayout when it
   * returns, so a layout whose root is another class fails with ClassCastException instead of
   * being stored. The root is inflated with no parent and attachToRoot false, so the caller must
   * put it on screen itself.
   */
  public final CoordinatorLayout rootView;

  /**
   * Found beneath the root only after every content check has passed, so it is non-null whenever a
   * factory below returns. It belongs to the same hierarchy as rootView.
   */
  public final MaterialToolbar toolbar;

  /**
   * Stores both references as given, with no checks. The factories call it only after every lookup
   * has succeeded, but a direct caller could pass null or a toolbar from another hierarchy.
   */
  public ToolbarLayoutBinding(CoordinatorLayout rootView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  /**
   * Builds the binding for the app-info layout. It checks the credits, disclaimer, libraries,
   * privacy and terms rows, their icons and labels, a RelativeLayout and a ScrollView, all beneath
   * MainLayout. The order of the checks affects only which error is reported: the first id in the
   * list that comes back null is the one thrown. For example, if both textViewEmail and toolbar
   * are absent, id still holds R.id.textViewEmail when the block is left, so that is the name in
   * the message.
   */
  public static ToolbarLayoutBinding inflateAppInfo(LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree. No parent is used to resolve
    // the root's layout params, and each call builds a new set of views.
    View rootView = inflater.inflate(R.layout.activity_app_info, null, false);
    // Holds the id of the lookup in progress. It is assigned before each find, so after any break
    // it still names the view that came back null.
    int id;
    // A break from this block skips the return and falls through to the throw below. Completing
    // every check returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.MainLayout;
      // MainLayout is looked up beneath rootView, and every later content lookup is scoped to it.
      // A content view placed outside MainLayout therefore counts as missing, even if it exists
      // elsewhere in the layout.
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.LinearLayoutCredits;
      // The cast runs before the null test. Casting null is legal in Java, so a missing view
      // reaches the test, while a view of the wrong class throws ClassCastException here instead
      // of the missing-view error.
      LinearLayout LinearLayoutCredits = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (LinearLayoutCredits == null) {
        break missingId;
      }
      id = R.id.LinearLayoutDisclaimer;
      LinearLayout LinearLayoutDisclaimer = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (LinearLayoutDisclaimer == null) {
        break missingId;
      }
      id = R.id.LinearLayoutLibraries;
      LinearLayout LinearLayoutLibraries = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (LinearLayoutLibraries == null) {
        break missingId;
      }
      id = R.id.LinearLayoutPrivacyOptionsForm;
      LinearLayout LinearLayoutPrivacyOptionsForm = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (LinearLayoutPrivacyOptionsForm == null) {
        break missingId;
      }
      id = R.id.LinearLayoutPrivacyPolicy;
      LinearLayout LinearLayoutPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (LinearLayoutPrivacyPolicy == null) {
        break missingId;
      }
      id = R.id.LinearLayoutTermsAndConditions;
      LinearLayout LinearLayoutTermsAndConditions = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (LinearLayoutTermsAndConditions == null) {
        break missingId;
      }
      id = R.id.imageView1;
      // The ImageView checks only confirm that each icon exists and is an ImageView. None is kept,
      // so renaming one of these ids in the layout means renaming it here as well, or inflation
      // fails.
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView11 == null) {
        break missingId;
      }
      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView12 == null) {
        break missingId;
      }
      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView13 == null) {
        break missingId;
      }
      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView15 == null) {
        break missingId;
      }
      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView16 == null) {
        break missingId;
      }
      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView17 == null) {
        break missingId;
      }
      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView18 == null) {
        break missingId;
      }
      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView3 == null) {
        break missingId;
      }
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView4 == null) {
        break missingId;
      }
      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView8 == null) {
        break missingId;
      }
      id = R.id.imageView82;
      ImageView imageView82 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView82 == null) {
        break missingId;
      }
      id = R.id.imageView84;
      ImageView imageView84 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView84 == null) {
        break missingId;
      }
      id = R.id.imageView85;
      ImageView imageView85 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView85 == null) {
        break missingId;
      }
      id = R.id.imageView86;
      ImageView imageView86 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageView86 == null) {
        break missingId;
      }
      // imageViewPrivacyOptionsForm and imageViewPrivacyOptionsFormDivider must both be present.
      // The layout cannot leave either out, even where the row is meant to be hidden, because
      // absence is treated as a fatal error.
      id = R.id.imageViewPrivacyOptionsForm;
      ImageView imageViewPrivacyOptionsForm = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewPrivacyOptionsForm == null) {
        break missingId;
      }
      id = R.id.imageViewPrivacyOptionsFormDivider;
      ImageView imageViewPrivacyOptionsFormDivider = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewPrivacyOptionsFormDivider == null) {
        break missingId;
      }
      id = R.id.relativeLayoutShowInfo;
      // This lookup requires a RelativeLayout under this id. A different container class with the
      // same id would throw ClassCastException rather than the missing-view exception.
      RelativeLayout relativeLayoutShowInfo = (RelativeLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (relativeLayoutShowInfo == null) {
        break missingId;
      }
      id = R.id.scrollViewAppInfo;
      // The plain platform ScrollView is required here. A NestedScrollView does not extend
      // ScrollView, so swapping one in would fail this cast.
      ScrollView scrollViewAppInfo = (ScrollView) ViewBindings.findChildViewById(MainLayout, id);
      if (scrollViewAppInfo == null) {
        break missingId;
      }
      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView15 == null) {
        break missingId;
      }
      id = R.id.textView152;
      TextView textView152 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView152 == null) {
        break missingId;
      }
      id = R.id.textView154;
      TextView textView154 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView154 == null) {
        break missingId;
      }
      id = R.id.textView155;
      TextView textView155 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView155 == null) {
        break missingId;
      }
      id = R.id.textView156;
      TextView textView156 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView156 == null) {
        break missingId;
      }
      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView8 == null) {
        break missingId;
      }
      id = R.id.textViewAppName;
      TextView textViewAppName = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewAppName == null) {
        break missingId;
      }
      id = R.id.textViewAppVersion;
      TextView textViewAppVersion = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewAppVersion == null) {
        break missingId;
      }
      id = R.id.textViewEmail;
      TextView textViewEmail = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewEmail == null) {
        break missingId;
      }
      id = R.id.textViewPrivacyOptionsForm;
      TextView textViewPrivacyOptionsForm = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewPrivacyOptionsForm == null) {
        break missingId;
      }
      id = R.id.textViewShowInfo;
      TextView textViewShowInfo = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewShowInfo == null) {
        break missingId;
      }

      // Casting MainLayout checks its class only after all of its children were found. In this
      // layout it must be a ConstraintLayout, or a ClassCastException is thrown despite every
      // lookup having succeeded.
      ConstraintLayout MainLayout1 = (ConstraintLayout) MainLayout;

      id = R.id.appBarLayout;
      // The app bar and toolbar are looked up from rootView rather than MainLayout, so they need
      // not sit inside the content container. Their checks come last, so a content failure is
      // always reported ahead of them.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the only view besides the root that the binding keeps, so this lookup
      // decides what callers can style or wire as the app bar.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root and the toolbar leave the method. Every view checked above was held in a
      // local and is dropped here, so a caller that needs one must look it up again from rootView.
      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form. A
    // missing imageView11, for example, yields a message ending in id/imageView11 rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The unchecked NullPointerException propagates out of the
    // factory with nothing caught on the way, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same flow as inflateAppInfo for the dinvishesh layout. It requires the ad container,
   * buttonDone, five CardViews, linearLayoutList, a ScrollView and ten TextViews beneath
   * MainLayout, then the app bar and toolbar beneath the root.
   */
  public static ToolbarLayoutBinding inflateDinvishesh(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_dinvishesh, null, false);
    int id;
    missingId: {
      id = R.id.MainLayout;
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.ad_view_container;
      // The ad container is required here as well, so removing ad_view_container from this layout
      // makes the factory throw instead of returning.
      FrameLayout ad_view_container = (FrameLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (ad_view_container == null) {
        break missingId;
      }
      id = R.id.buttonDone;
      // buttonDone must be a Button or one of its subclasses. Replacing it in the layout with
      // another clickable view would fail this cast.
      Button buttonDone = (Button) ViewBindings.findChildViewById(MainLayout, id);
      if (buttonDone == null) {
        break missingId;
      }
      id = R.id.cardViewDinank;
      // Each CardView cast needs the androidx CardView class used in the imports. A card built
      // from another container class would not pass.
      CardView cardViewDinank = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewDinank == null) {
        break missingId;
      }
      id = R.id.cardViewDinvishesh;
      CardView cardViewDinvishesh = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewDinvishesh == null) {
        break missingId;
      }
      id = R.id.cardViewMrutyu;
      CardView cardViewMrutyu = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewMrutyu == null) {
        break missingId;
      }
      id = R.id.cardViewVisheshDivas;
      CardView cardViewVisheshDivas = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewVisheshDivas == null) {
        break missingId;
      }
      id = R.id.cardViewVisheshJanm;
      CardView cardViewVisheshJanm = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewVisheshJanm == null) {
        break missingId;
      }
      id = R.id.linearLayoutList;
      LinearLayout linearLayoutList = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (linearLayoutList == null) {
        break missingId;
      }
      id = R.id.scrollViewDinvisheshList;
      ScrollView scrollViewDinvisheshList = (ScrollView) ViewBindings.findChildViewById(MainLayout, id);
      if (scrollViewDinvisheshList == null) {
        break missingId;
      }
      id = R.id.textViewDinank;
      TextView textViewDinank = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewDinank == null) {
        break missingId;
      }
      id = R.id.textViewDinankChange;
      TextView textViewDinankChange = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewDinankChange == null) {
        break missingId;
      }
      id = R.id.textViewDinvishesh;
      TextView textViewDinvishesh = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewDinvishesh == null) {
        break missingId;
      }
      id = R.id.textViewJanm;
      TextView textViewJanm = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewJanm == null) {
        break missingId;
      }
      id = R.id.textViewJanmTitle;
      TextView textViewJanmTitle = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewJanmTitle == null) {
        break missingId;
      }
      id = R.id.textViewLoading;
      // textViewLoading is required like every other view. Even a view that is only shown for a
      // moment must exist in the layout for inflation to succeed.
      TextView textViewLoading = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewLoading == null) {
        break missingId;
      }
      id = R.id.textViewMrutyu;
      TextView textViewMrutyu = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewMrutyu == null) {
        break missingId;
      }
      id = R.id.textViewMrutyuTitle;
      TextView textViewMrutyuTitle = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewMrutyuTitle == null) {
        break missingId;
      }
      id = R.id.textViewVisheshDivas;
      TextView textViewVisheshDivas = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewVisheshDivas == null) {
        break missingId;
      }
      id = R.id.textViewVisheshDivasTitle;
      TextView textViewVisheshDivasTitle = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewVisheshDivasTitle == null) {
        break missingId;
      }

      // Here MainLayout must be a RelativeLayout, unlike the ConstraintLayout expected in
      // inflateAppInfo. Changing the container class in this layout needs the same change to this
      // cast.
      RelativeLayout MainLayout1 = (RelativeLayout) MainLayout;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found under the root after the container cast, so a wrong MainLayout class is reported
      // before a missing toolbar.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    // Trace of a failure: if textViewMrutyuTitle is absent, id was set to R.id.textViewMrutyuTitle
    // just before its find returned null. The break lands here, and that id is resolved to its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires exactly four views beneath MainLayout: ad_view_container, imageViewErrorMessage,
   * recyclerViewFavorite and textViewErrorMessage. inflateSuvicharView checks the same set with
   * recyclerViewSuvichar in place of recyclerViewFavorite.
   */
  public static ToolbarLayoutBinding inflateFavorite(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_favorite, null, false);
    int id;
    missingId: {
      id = R.id.MainLayout;
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.ad_view_container;
      FrameLayout ad_view_container = (FrameLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (ad_view_container == null) {
        break missingId;
      }
      id = R.id.imageViewErrorMessage;
      // The error image and the error text are checked alongside the list. Both are required at
      // inflation, whether or not anything is shown in them at that point.
      ImageView imageViewErrorMessage = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewErrorMessage == null) {
        break missingId;
      }
      id = R.id.recyclerViewFavorite;
      // Must be an androidx RecyclerView. The binding does not keep it, so callers that need to
      // attach an adapter have to find it themselves.
      RecyclerView recyclerViewFavorite = (RecyclerView) ViewBindings.findChildViewById(MainLayout, id);
      if (recyclerViewFavorite == null) {
        break missingId;
      }
      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      // In the favourite layout MainLayout has to be a RelativeLayout, checked only after its four
      // children were found.
      RelativeLayout MainLayout1 = (RelativeLayout) MainLayout;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The returned binding holds only the root and the toolbar, the same two fields for every
      // layout, so callers cannot tell from the binding which factory produced it.
      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    // Reached with id still set to the last lookup attempted. If MainLayout itself is missing, id
    // is R.id.MainLayout and none of the child checks ever ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Matches inflateMhani id for id, except for the header, the nested scroll view and the
   * RecyclerView, which use the Kodi ids. Shared ids such as editTextInput and buttonLoadMore are
   * the same R.id fields in both, so the two methods differ only in the layout inflated and those
   * three lookups.
   */
  public static ToolbarLayoutBinding inflateKodi(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_kodi, null, false);
    int id;
    missingId: {
      id = R.id.MainLayout;
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.ad_view_container;
      FrameLayout ad_view_container = (FrameLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (ad_view_container == null) {
        break missingId;
      }
      id = R.id.buttonLoadMore;
      Button buttonLoadMore = (Button) ViewBindings.findChildViewById(MainLayout, id);
      if (buttonLoadMore == null) {
        break missingId;
      }
      id = R.id.cardViewFavorite;
      CardView cardViewFavorite = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewFavorite == null) {
        break missingId;
      }
      id = R.id.cardViewRandom;
      CardView cardViewRandom = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewRandom == null) {
        break missingId;
      }
      id = R.id.cardViewSearch;
      CardView cardViewSearch = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewSearch == null) {
        break missingId;
      }
      id = R.id.editTextInput;
      // editTextInput must be an EditText. A Material text field wrapper placed under this id
      // would not pass the cast, because the id would then name the wrapper rather than the
      // EditText.
      EditText editTextInput = (EditText) ViewBindings.findChildViewById(MainLayout, id);
      if (editTextInput == null) {
        break missingId;
      }
      id = R.id.imageViewCategory1;
      ImageView imageViewCategory1 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewCategory1 == null) {
        break missingId;
      }
      id = R.id.imageViewFavorite;
      ImageView imageViewFavorite = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewFavorite == null) {
        break missingId;
      }
      id = R.id.imageViewSearchButton;
      ImageView imageViewSearchButton = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewSearchButton == null) {
        break missingId;
      }
      id = R.id.linearLayoutFavorite;
      LinearLayout linearLayoutFavorite = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (linearLayoutFavorite == null) {
        break missingId;
      }
      id = R.id.linearLayoutKodiHeader;
      // One of the three Kodi-specific ids. The matching check in inflateMhani uses
      // linearLayoutMhaniHeader, so each layout must keep its own header id.
      LinearLayout linearLayoutKodiHeader = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (linearLayoutKodiHeader == null) {
        break missingId;
      }
      id = R.id.linearLayoutRandom;
      LinearLayout linearLayoutRandom = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (linearLayoutRandom == null) {
        break missingId;
      }
      id = R.id.nestedScrollViewKodi;
      // Requires the androidx NestedScrollView. A platform ScrollView under this id would throw
      // ClassCastException here.
      NestedScrollView nestedScrollViewKodi = (NestedScrollView) ViewBindings.findChildViewById(MainLayout, id);
      if (nestedScrollViewKodi == null) {
        break missingId;
      }
      id = R.id.recyclerViewKodi;
      RecyclerView recyclerViewKodi = (RecyclerView) ViewBindings.findChildViewById(MainLayout, id);
      if (recyclerViewKodi == null) {
        break missingId;
      }
      id = R.id.relativeLayoutSearch;
      RelativeLayout relativeLayoutSearch = (RelativeLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (relativeLayoutSearch == null) {
        break missingId;
      }
      id = R.id.textView;
      // The id is literally textView and is shared with the Mhani layout. Both factories require
      // it beneath MainLayout.
      TextView textView = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.textViewCategory2;
      TextView textViewCategory2 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewCategory2 == null) {
        break missingId;
      }
      id = R.id.textViewRandom;
      TextView textViewRandom = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewRandom == null) {
        break missingId;
      }
      id = R.id.textViewShodha;
      TextView textViewShodha = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewShodha == null) {
        break missingId;
      }

      // MainLayout must be a RelativeLayout in the Kodi layout, the same as in the Mhani layout.
      RelativeLayout MainLayout1 = (RelativeLayout) MainLayout;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nineteen content views checked above are discarded here. The caller receives only the
      // CoordinatorLayout root and the toolbar.
      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    // Same error path as the other factories. For example, a missing buttonLoadMore leaves id at
    // R.id.buttonLoadMore, and the message ends in id/buttonLoadMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Checks the same content ids as inflateKodi, with linearLayoutMhaniHeader,
   * nestedScrollViewMhani and recyclerViewMhani in place of the Kodi ones. A change to the shared
   * ids has to be made in both methods.
   */
  public static ToolbarLayoutBinding inflateMhani(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_mhani, null, false);
    int id;
    missingId: {
      id = R.id.MainLayout;
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.ad_view_container;
      FrameLayout ad_view_container = (FrameLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (ad_view_container == null) {
        break missingId;
      }
      id = R.id.buttonLoadMore;
      Button buttonLoadMore = (Button) ViewBindings.findChildViewById(MainLayout, id);
      if (buttonLoadMore == null) {
        break missingId;
      }
      id = R.id.cardViewFavorite;
      CardView cardViewFavorite = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewFavorite == null) {
        break missingId;
      }
      id = R.id.cardViewRandom;
      CardView cardViewRandom = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewRandom == null) {
        break missingId;
      }
      id = R.id.cardViewSearch;
      CardView cardViewSearch = (CardView) ViewBindings.findChildViewById(MainLayout, id);
      if (cardViewSearch == null) {
        break missingId;
      }
      id = R.id.editTextInput;
      EditText editTextInput = (EditText) ViewBindings.findChildViewById(MainLayout, id);
      if (editTextInput == null) {
        break missingId;
      }
      id = R.id.imageViewCategory1;
      ImageView imageViewCategory1 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewCategory1 == null) {
        break missingId;
      }
      id = R.id.imageViewFavorite;
      ImageView imageViewFavorite = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewFavorite == null) {
        break missingId;
      }
      id = R.id.imageViewSearchButton;
      ImageView imageViewSearchButton = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewSearchButton == null) {
        break missingId;
      }
      id = R.id.linearLayoutFavorite;
      LinearLayout linearLayoutFavorite = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (linearLayoutFavorite == null) {
        break missingId;
      }
      id = R.id.linearLayoutMhaniHeader;
      LinearLayout linearLayoutMhaniHeader = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (linearLayoutMhaniHeader == null) {
        break missingId;
      }
      id = R.id.linearLayoutRandom;
      LinearLayout linearLayoutRandom = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (linearLayoutRandom == null) {
        break missingId;
      }
      id = R.id.nestedScrollViewMhani;
      // The Mhani scroll container is required to be a NestedScrollView, like the Kodi one.
      NestedScrollView nestedScrollViewMhani = (NestedScrollView) ViewBindings.findChildViewById(MainLayout, id);
      if (nestedScrollViewMhani == null) {
        break missingId;
      }
      id = R.id.recyclerViewMhani;
      // recyclerViewMhani is the list checked for this layout. It is not kept in the binding.
      RecyclerView recyclerViewMhani = (RecyclerView) ViewBindings.findChildViewById(MainLayout, id);
      if (recyclerViewMhani == null) {
        break missingId;
      }
      id = R.id.relativeLayoutSearch;
      RelativeLayout relativeLayoutSearch = (RelativeLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (relativeLayoutSearch == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.textViewCategory2;
      TextView textViewCategory2 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewCategory2 == null) {
        break missingId;
      }
      id = R.id.textViewRandom;
      TextView textViewRandom = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewRandom == null) {
        break missingId;
      }
      id = R.id.textViewShodha;
      TextView textViewShodha = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewShodha == null) {
        break missingId;
      }

      // RelativeLayout is required for MainLayout here, the same as in inflateKodi.
      RelativeLayout MainLayout1 = (RelativeLayout) MainLayout;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    // The message can name any of the nineteen content ids, MainLayout, appBarLayout or toolbar,
    // depending on which lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires beneath MainLayout the ad container, fabCopy, fabLike, fabNext and fabShare as
   * Material FloatingActionButtons, then frameLayoutRandom, two border images, linearLayoutMenu
   * and relativeLayoutRandom. After that it checks the app bar and toolbar under the root.
   */
  public static ToolbarLayoutBinding inflateRandom(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_random, null, false);
    int id;
    missingId: {
      id = R.id.MainLayout;
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.ad_view_container;
      FrameLayout ad_view_container = (FrameLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (ad_view_container == null) {
        break missingId;
      }
      id = R.id.fabCopy;
      // Each FAB must be a Material FloatingActionButton or a subclass. An ImageButton under this
      // id would be found but would fail the cast.
      FloatingActionButton fabCopy = (FloatingActionButton) ViewBindings.findChildViewById(MainLayout, id);
      if (fabCopy == null) {
        break missingId;
      }
      id = R.id.fabLike;
      FloatingActionButton fabLike = (FloatingActionButton) ViewBindings.findChildViewById(MainLayout, id);
      if (fabLike == null) {
        break missingId;
      }
      id = R.id.fabNext;
      FloatingActionButton fabNext = (FloatingActionButton) ViewBindings.findChildViewById(MainLayout, id);
      if (fabNext == null) {
        break missingId;
      }
      id = R.id.fabShare;
      FloatingActionButton fabShare = (FloatingActionButton) ViewBindings.findChildViewById(MainLayout, id);
      if (fabShare == null) {
        break missingId;
      }
      id = R.id.frameLayoutRandom;
      // frameLayoutRandom must be a FrameLayout, the same class that ad_view_container must be, so
      // both lookups share the same rule.
      FrameLayout frameLayoutRandom = (FrameLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (frameLayoutRandom == null) {
        break missingId;
      }
      id = R.id.imageViewBorder1;
      // imageViewBorder1 and imageViewBorder2 are also checked in inflateSettings. Each layout has
      // to carry its own copies under those ids.
      ImageView imageViewBorder1 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewBorder1 == null) {
        break missingId;
      }
      id = R.id.imageViewBorder2;
      ImageView imageViewBorder2 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewBorder2 == null) {
        break missingId;
      }
      id = R.id.linearLayoutMenu;
      LinearLayout linearLayoutMenu = (LinearLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (linearLayoutMenu == null) {
        break missingId;
      }
      id = R.id.relativeLayoutRandom;
      RelativeLayout relativeLayoutRandom = (RelativeLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (relativeLayoutRandom == null) {
        break missingId;
      }

      // MainLayout in the random layout must be a RelativeLayout.
      RelativeLayout MainLayout1 = (RelativeLayout) MainLayout;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // On success the method returns a new binding per call. Calling it twice inflates two
      // separate hierarchies, each with its own toolbar.
      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Differs from the ad-bearing factories: no ad container is checked, and MainLayout must be a
   * ScrollView. The required views are buttonDone, four border images, five MaterialSwitch views
   * and four TextViews.
   */
  public static ToolbarLayoutBinding inflateSettings(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_settings, null, false);
    int id;
    missingId: {
      id = R.id.MainLayout;
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.buttonDone;
      Button buttonDone = (Button) ViewBindings.findChildViewById(MainLayout, id);
      if (buttonDone == null) {
        break missingId;
      }
      id = R.id.imageViewBorder1;
      ImageView imageViewBorder1 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewBorder1 == null) {
        break missingId;
      }
      id = R.id.imageViewBorder2;
      ImageView imageViewBorder2 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewBorder2 == null) {
        break missingId;
      }
      id = R.id.imageViewBorder3;
      ImageView imageViewBorder3 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewBorder3 == null) {
        break missingId;
      }
      id = R.id.imageViewBorder4;
      ImageView imageViewBorder4 = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewBorder4 == null) {
        break missingId;
      }
      id = R.id.switchNotification1;
      // Each switch must be a Material MaterialSwitch. A plain platform Switch would throw
      // ClassCastException here.
      MaterialSwitch switchNotification1 = (MaterialSwitch) ViewBindings.findChildViewById(MainLayout, id);
      if (switchNotification1 == null) {
        break missingId;
      }
      id = R.id.switchNotification1Mode;
      // switchNotification1Mode is checked right after switchNotification1, so if both are missing
      // the error names switchNotification1.
      MaterialSwitch switchNotification1Mode = (MaterialSwitch) ViewBindings.findChildViewById(MainLayout, id);
      if (switchNotification1Mode == null) {
        break missingId;
      }
      id = R.id.switchNotification2;
      MaterialSwitch switchNotification2 = (MaterialSwitch) ViewBindings.findChildViewById(MainLayout, id);
      if (switchNotification2 == null) {
        break missingId;
      }
      id = R.id.switchNotification3;
      MaterialSwitch switchNotification3 = (MaterialSwitch) ViewBindings.findChildViewById(MainLayout, id);
      if (switchNotification3 == null) {
        break missingId;
      }
      id = R.id.switchNotification4;
      MaterialSwitch switchNotification4 = (MaterialSwitch) ViewBindings.findChildViewById(MainLayout, id);
      if (switchNotification4 == null) {
        break missingId;
      }
      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textView4 == null) {
        break missingId;
      }

      // The settings layout must use a ScrollView as MainLayout. The content views above were
      // found beneath it before this cast was applied.
      ScrollView MainLayout1 = (ScrollView) MainLayout;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The binding still carries only the root and the toolbar, so the switch states must be read
      // from views found again through rootView.
      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    // For example, a missing textView3 leaves id at R.id.textView3, because textView1 and
    // textView2 were found first. The message then ends in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires beneath MainLayout only the ad container and two ListViews, listViewSuvichar and
   * listViewVicharvant, before the app bar and toolbar checks.
   */
  public static ToolbarLayoutBinding inflateSuvichar(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_suvichar, null, false);
    int id;
    missingId: {
      id = R.id.MainLayout;
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.ad_view_container;
      FrameLayout ad_view_container = (FrameLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (ad_view_container == null) {
        break missingId;
      }
      id = R.id.listViewSuvichar;
      // These lists must be platform ListView instances. A RecyclerView under either id would fail
      // this cast.
      ListView listViewSuvichar = (ListView) ViewBindings.findChildViewById(MainLayout, id);
      if (listViewSuvichar == null) {
        break missingId;
      }
      id = R.id.listViewVicharvant;
      ListView listViewVicharvant = (ListView) ViewBindings.findChildViewById(MainLayout, id);
      if (listViewVicharvant == null) {
        break missingId;
      }

      // MainLayout for the suvichar layout must be a RelativeLayout.
      RelativeLayout MainLayout1 = (RelativeLayout) MainLayout;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both ListViews are dropped on return. Callers that need them must look them up from
      // rootView.
      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Checks the same four-view set as inflateFavorite, with recyclerViewSuvichar as the list. The
   * error-message image and text are required at inflation.
   */
  public static ToolbarLayoutBinding inflateSuvicharView(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_suvichar_view, null, false);
    int id;
    missingId: {
      id = R.id.MainLayout;
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.ad_view_container;
      FrameLayout ad_view_container = (FrameLayout) ViewBindings.findChildViewById(MainLayout, id);
      if (ad_view_container == null) {
        break missingId;
      }
      id = R.id.imageViewErrorMessage;
      ImageView imageViewErrorMessage = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewErrorMessage == null) {
        break missingId;
      }
      id = R.id.recyclerViewSuvichar;
      // recyclerViewSuvichar is the only id that separates this check list from the one in
      // inflateFavorite.
      RecyclerView recyclerViewSuvichar = (RecyclerView) ViewBindings.findChildViewById(MainLayout, id);
      if (recyclerViewSuvichar == null) {
        break missingId;
      }
      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      // RelativeLayout is required for MainLayout here as well.
      RelativeLayout MainLayout1 = (RelativeLayout) MainLayout;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    // A missing ad_view_container is the first child failure this method can report, because it is
    // looked up right after MainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Checks fabAdd where the similar list factories check the ad container. It also needs
   * imageViewErrorMessage, recyclerViewSvanirmiti and textViewErrorMessage beneath MainLayout.
   */
  public static ToolbarLayoutBinding inflateSvanirmiti(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_svanirmiti, null, false);
    int id;
    missingId: {
      id = R.id.MainLayout;
      View MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }
      id = R.id.fabAdd;
      // fabAdd is the first child checked, so if MainLayout exists but holds none of the expected
      // views, the error names fabAdd.
      FloatingActionButton fabAdd = (FloatingActionButton) ViewBindings.findChildViewById(MainLayout, id);
      if (fabAdd == null) {
        break missingId;
      }
      id = R.id.imageViewErrorMessage;
      ImageView imageViewErrorMessage = (ImageView) ViewBindings.findChildViewById(MainLayout, id);
      if (imageViewErrorMessage == null) {
        break missingId;
      }
      id = R.id.recyclerViewSvanirmiti;
      RecyclerView recyclerViewSvanirmiti = (RecyclerView) ViewBindings.findChildViewById(MainLayout, id);
      if (recyclerViewSvanirmiti == null) {
        break missingId;
      }
      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = (TextView) ViewBindings.findChildViewById(MainLayout, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      // MainLayout for the svanirmiti layout must be a RelativeLayout.
      RelativeLayout MainLayout1 = (RelativeLayout) MainLayout;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Returns the same two-field binding as every other factory, built from the svanirmiti
      // hierarchy.
      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unlike the other list layouts, this method checks no ad container, so that id can never
    // appear in its error message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
