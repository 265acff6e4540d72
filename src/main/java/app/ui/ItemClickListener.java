/*
 * Handles a tap on a frame in FramesDialog. When firstLoad is set, it opens a RandomPhotoDialog
 * for that item and prepares its buttons, label, favourite icon and listeners, then calls
 * loadPhoto. Otherwise it passes the item straight to the dialog's loadListener.
 */
package app.ui;

import app.ads2.Tasks;
import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_Photo;

import java.util.List;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
   public final FramesDialog owner;

   public void onItemClick(AdapterView parent, View view, int position, long id) {
      FramesDialog framesDialog = this.owner;
      if (framesDialog.firstLoad) {
         RandomPhotoDialog photoDialog = new RandomPhotoDialog(framesDialog.activity, framesDialog.box, new PhotoPickerCallback(framesDialog, position));
         // show runs before any of the photo dialog's views are touched, since a dialog builds its
         // content on first show.
         photoDialog.show();
         List<Note_Photo> frames = framesDialog.items;
         // The list is handed over only if the photo dialog has none yet, and the same list object
         // is then shared by both dialogs.
         if (photoDialog.photos == null) {
            photoDialog.photos = frames;
         }

         try {
            ImageView imageView = (ImageView)view.findViewById(R.id.img);
            if (imageView != null) {
               imageView.setDrawingCacheEnabled(true);
               imageView.buildDrawingCache(false);
               if (imageView.getDrawingCache() != null) {
                  Bitmap.createBitmap(imageView.getDrawingCache());
                  imageView.setDrawingCacheEnabled(false);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // position indexes items directly, so the grid must list items in the same order.
         Note_Photo note_photo = framesDialog.items.get(position);
         // Save and favourite start disabled and the main image invisible while the chosen photo
         // is loaded.
         Tasks.setButtonEnabled(photoDialog.btnSave, false);
         Tasks.setButtonEnabled(photoDialog.favoriteButton, false);
         ViewUtils.setVisibility(photoDialog.mainImage, ImageView.INVISIBLE);
         photoDialog.setCategoryLabel(note_photo);
         photoDialog.updateFavoriteIcon(note_photo);
         photoDialog.favoriteButton.setOnClickListener(new FavoriteClickListener(photoDialog, note_photo));
         photoDialog.btnRandom.setOnClickListener(new MultiActionClickListener(photoDialog, 4));
         photoDialog.loadPhoto(note_photo);
      } else {
         framesDialog.loadListener.userSelectedPhoto(framesDialog.items.get(position));
      }

   }

   public ItemClickListener(FramesDialog owner) {
      this.owner = owner;
   }
}
