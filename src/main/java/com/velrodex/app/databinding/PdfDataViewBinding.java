/*
 * Holds direct references to the four child views of the PDF data layout, looked up once by id.
 * inflate creates the layout and hands its root to bind. bind either returns the filled holder or
 * throws, naming the first view it could not find.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class PdfDataViewBinding implements ViewBinding {
   @NonNull
   public final ImageView iv;
   @NonNull
   public final TextView tvSize;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView viewContent;
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Private, so instances come only from bind.
    */
   private PdfDataViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView tvSize, @NonNull TextView tvTitle, @NonNull TextView viewContent) {
      this.rootView = rootView;
      this.iv = iv;
      this.tvSize = tvSize;
      this.tvTitle = tvTitle;
      this.viewContent = viewContent;
   }

   @NonNull
   public static PdfDataViewBinding bind(@NonNull View rootView) {
      // id always holds the resource id currently being searched, so on failure it names the first
      // missing view; for example, if tv_size is absent, the message carries that id's resource
      // name.
      int id = R.id.iv;
      ImageView iv = (ImageView)rootView.findViewById(R.id.iv);
      if (iv != null) {
         id = R.id.tv_size;
         TextView tvSize = (TextView)rootView.findViewById(R.id.tv_size);
         if (tvSize != null) {
            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_title;
            TextView tvTitle = (TextView)rootView.findViewById(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_title);
            if (tvTitle != null) {
               id = R.id.view_content;
               TextView viewContent = (TextView)rootView.findViewById(R.id.view_content);
               if (viewContent != null) {
                  // The root itself must be a ConstraintLayout; otherwise this cast throws
                  // ClassCastException.
                  return new PdfDataViewBinding((ConstraintLayout)rootView, iv, tvSize, tvTitle, viewContent);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static PdfDataViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static PdfDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and adds the view afterwards, so bind always receives the
      // layout's own root rather than the parent.
      View root = inflater.inflate(R.layout.pdf_data_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
