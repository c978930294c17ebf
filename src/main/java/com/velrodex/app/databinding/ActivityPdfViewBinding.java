/*
 * Exposes the seven id-mapped views of activity_pdf_view and a PdfViewViewModel slot for that
 * layout. The static inflate and bind entry points pass R.layout.activity_pdf_view to
 * ViewDataBinding. A PDFView and a WebView are held side by side, along with a progress container
 * and toolbar views. A subclass such as ActivityPdfViewBindingImpl supplies them through the
 * constructor and implements setViewModel, while getViewModel returns whatever was last stored in
 * mViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.velrodex.app.R;
import com.velrodex.app.module.player_activity.PdfViewViewModel;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected PdfViewViewModel mViewModel;

  /**
   * Assigns the supplied views in declaration order. The root RelativeLayout is not among them, so
   * callers reach it through getRoot().
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout mainLayout, PDFView pdfView, RelativeLayout rlProgress,
      Toolbar toolbar, TextView txtToolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mainLayout = mainLayout;
    this.pdfView = pdfView;
    this.rlProgress = rlProgress;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
    this.webView = webView;
  }

  /**
   * The shown implementation only stores the reference and requests no rebind.
   */
  public abstract void setViewModel(@Nullable PdfViewViewModel viewModel);

  @Nullable
  public PdfViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }

  /**
   * Binds an already inflated activity_pdf_view tree using the default component.
   */
  public static ActivityPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }
}
