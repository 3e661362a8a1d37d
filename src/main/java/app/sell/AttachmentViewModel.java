/*
 * Keeps the attachment list for the sell screen as LiveData of ListItem entries (an add button,
 * uploading, uploaded and failed images) and runs each image upload at most once per id. upload
 * launches a coroutine, and replaceItemWithFile and replaceItemWithError swap that entry by id.
 * Every rebuilt list goes through withPlaceholder, so the add button stays last and its visibility
 * follows the count. getImagePaths reads the remote names of finished uploads. compressImage turns
 * a picked image upright from its EXIF orientation, scales it down and writes a JPEG copy to the
 * cache directory. The view model also holds an agree flag.
 */
package app.sell;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.main.MainViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.api.PageLoader;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import kr.co.fenrelio.joinsauto.data.dto.response.file.JoinsCom0400Dto;

public final class AttachmentViewModel extends MainViewModel {
    /**
     * Created unlocked.
     */
    public final Mutex uploadLock = MutexKt.Mutex(false);
    public final PageLoader repository = loader;
    // The ids of the items whose upload is running, so that a list change does not start it again.
    public final HashSet uploadingIds = new HashSet();
    /**
     * The list starts with one visible add button, so the screen has an add slot before any image
     * is picked. itemList is the same LiveData object under a second name.
     */
    public final MutableLiveData items = new MutableLiveData(CollectionsKt.listOf(new AddButtonItem(true)));
    public final MutableLiveData itemList = items;
    
    /**
     * The flag starts false. agreeState is a read-only view of the same flow, so any change must
     * go through agreeChecked.
     */
    public final MutableStateFlow agreeChecked = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow agreeState = FlowKt.asStateFlow(agreeChecked);
    
    /**
     * events and eventList are one LiveData object, and it starts with no value.
     */
    public final MutableLiveData events = new MutableLiveData();
    public final MutableLiveData eventList = events;

    /**
     * withPlaceholder counts every entry that is not an add button against this limit, so
     * uploading and failed entries take a slot too.
     */
    public final int maxAttachments = 6;

    // Drops any add button and appends a new one, shown only while below the attachment limit
    public final ArrayList withPlaceholder(List list) {
        // Add buttons are filtered out wherever they sit, so exactly one ends up in the result,
        // always as the last entry.
        ArrayList arrayList = new ArrayList();
        
        for (Object obj : list) {
            if (!(((ListItem) obj) instanceof AddButtonItem)) {
                arrayList.add(obj);
            }
        }

        // With 5 images the button is shown. With 6 it is still appended but hidden, so the last
        // entry is always an add button.
        boolean isShow = arrayList.size() < maxAttachments;
        ListItem addItem = new AddButtonItem(isShow);

        ArrayList newList = new ArrayList(arrayList.size() + 1);
        newList.addAll(arrayList);

        newList.add(addItem);
        return newList;
    }

    /**
     * Returns remote file names of uploaded entries only, in list order; uploading and failed
     * entries are skipped. A null list counts as empty.
     */
    public final ArrayList getImagePaths() {
        List currentList = (List) items.getValue();
        if (currentList == null) currentList = CollectionsKt.emptyList();
        
        ArrayList uploaded = new ArrayList();
        for (Object obj : (Iterable) currentList) {
            if (obj instanceof UploadedItem) {
                uploaded.add(obj);
            }
        }
        
        // Sized to the number of uploaded entries, one name each.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(uploaded, 10));
        
        for (Object obj : uploaded) {
            arrayList.add(((UploadedItem) obj).remoteFile.getFileName());
        }
        
        return arrayList;
    }

    /**
     * mKey and the context are passed unchanged to the coroutine. It runs in viewModelScope, so it
     * is cancelled when the view model is cleared.
     */
    public final void upload(Context context, String mKey, UploadingItem uploadingItem) {
        Intrinsics.checkNotNullParameter(uploadingItem, "item");
        // HashSet.add returns false for an id that is already in the set, so a second call with
        // the same id returns before launching anything.
        if (!uploadingIds.add(uploadingItem.id)) return;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoUploadCoroutine(this, context, uploadingItem, mKey, null));
    }

    /**
     * Only an entry whose id equals key and that is still an UploadingItem is swapped. The new
     * UploadedItem keeps that id, so later lookups by key and list diffing still match it. All
     * other entries keep their order. LiveData.setValue must be called on the main thread.
     */
    public static final void replaceItemWithFile(AttachmentViewModel viewModel, String key, JoinsCom0400Dto remoteFile, Uri uri) {
        List currentList = (List) viewModel.items.getValue();
        if (currentList == null) currentList = CollectionsKt.emptyList();
        
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) currentList, 10));
        
        Iterator iterator = ((Iterable) currentList).iterator();
        while (iterator.hasNext()) {
            ListItem listItem = (ListItem) iterator.next();
            if (Intrinsics.areEqual(listItem.getId(), key) && listItem instanceof UploadingItem) {
                listItem = new UploadedItem(uri, remoteFile, ((UploadingItem) listItem).id);
            }
            
            arrayList.add(listItem);
        }
        
        // Rebuilding through withPlaceholder moves the add button back to the end and recomputes
        // whether it is shown.
        viewModel.items.setValue(viewModel.withPlaceholder(arrayList));
    }

    /**
     * The entry is not removed. It becomes an ErrorItem that keeps the local uri, the message and
     * the original id, so it still takes a slot against the limit.
     */
    public static final void replaceItemWithError(AttachmentViewModel viewModel, String key, Uri uri, String message) {
        List currentList = (List) viewModel.items.getValue();
        if (currentList == null) currentList = CollectionsKt.emptyList();
        
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) currentList, 10));
        
        Iterator iterator = ((Iterable) currentList).iterator();
        while (iterator.hasNext()) {
            ListItem listItem = (ListItem) iterator.next();
            if (Intrinsics.areEqual(listItem.getId(), key) && listItem instanceof UploadingItem) {
                listItem = new ErrorItem(uri, message, ((UploadingItem) listItem).id);
            }
            
            arrayList.add(listItem);
        }
        
        viewModel.items.setValue(viewModel.withPlaceholder(arrayList));
    }

    /**
     * The stream is opened twice because decodeStream consumes it and ExifInterface needs its own
     * read from the start. A null first stream returns null, and any exception, including a null
     * bitmap reaching getWidth, is caught and also returns null.
     */
    public static Uri compressImage(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        
        try {
            ContentResolver contentResolver = context.getContentResolver();
            InputStream input = contentResolver.openInputStream(uri);
            if (input == null) return null;
            
            Bitmap originalBitmap = BitmapFactory.decodeStream(input);
            input.close();
            
            InputStream exifInput = contentResolver.openInputStream(uri);
            Intrinsics.checkNotNull(exifInput);
            
            int orientation;
            try {
                orientation = new ExifInterface(exifInput).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } finally {
                exifInput.close();
            }
            Bitmap rotatedBitmap = null;
            
            // The plain 90, 180 and 270 degree turns are rotated back. Any other value, mirrored ones included, keeps the decoded pixels.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    Intrinsics.checkNotNull(originalBitmap);
                    rotatedBitmap = rotateBitmap(originalBitmap, 90.0f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    Intrinsics.checkNotNull(originalBitmap);
                    rotatedBitmap = rotateBitmap(originalBitmap, 180.0f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    Intrinsics.checkNotNull(originalBitmap);
                    rotatedBitmap = rotateBitmap(originalBitmap, 270.0f);
                    break;
            }
            
            // When no turn was applied, the decoded bitmap is used as it is.
            Bitmap bitmap = rotatedBitmap != null ? rotatedBitmap : originalBitmap;
            
            // Longer side is limited to 1920 pixels, keeping the aspect ratio
            Pair dimensions = bitmap.getWidth() > bitmap.getHeight()
                    ? new Pair(Math.min(bitmap.getWidth(), 1920), (bitmap.getHeight() * Math.min(bitmap.getWidth(), 1920)) / bitmap.getWidth())
                    : new Pair((bitmap.getWidth() * Math.min(bitmap.getHeight(), 1920)) / bitmap.getHeight(), Math.min(bitmap.getHeight(), 1920));
            
            // A 4000x3000 image becomes 1920x1440. A 1000x3000 one becomes 640x1920, since
            // 1000*1920/3000 = 640. An 800x600 one stays 800x600. Integer division rounds the
            // shorter side down.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, ((Number) dimensions.getFirst()).intValue(), ((Number) dimensions.getSecond()).intValue(), true);
            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
            
            // createScaledBitmap may hand back the same bitmap when no scaling was needed
            if (scaledBitmap != bitmap) {
                bitmap.recycle();
            }
            
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The image is encoded into memory at JPEG quality 85 first, and the file only
            // receives the finished bytes.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
            
            // The name comes from the current millisecond, so two calls within the same
            // millisecond write the same file and the second overwrites the first.
            File outputFile = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            
            try {
                fileOutputStream.write(outputStream.toByteArray());
            } catch (Throwable th) {
                // closeFinally closes the stream and keeps the write error as the one thrown. The
                // outer catch then turns it into a null result.
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            scaledBitmap.recycle();
            // A file-scheme Uri pointing at the cached JPEG.
            return Uri.fromFile(outputFile);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * postRotate turns the image about the origin, and createBitmap places the result within its
     * new bounds, so 90 and 270 degrees swap the sides: 4000x3000 becomes 3000x4000. The last
     * argument turns on filtering for smoother edges.
     */
    public static Bitmap rotateBitmap(Bitmap source, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(...)");
        return rotatedBitmap;
    }
}
