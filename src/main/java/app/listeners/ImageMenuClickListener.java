/*
 * Handles the toolbar and dialog buttons of the img editor screen, with the action chosen by an
 * integer code. Most actions first hide the size tools and the colour picker and clear both mode
 * flags, so at most one tool panel stays open. The share and save actions capture RelLayOut as a
 * bitmap, write it as a JPEG to image1.jpg in external cache, and expose it through FileProvider
 * under the package name plus ".provider". Code 9 builds the text dialog and wires its buttons to
 * new listeners with codes 4 and 5, while codes 10 and 12 open panels driven by
 * TextSizeSeekListener and TouchActionListener. State is kept in the activity's fields, such as
 * index, alignIndex, dialog, eduText and outputStream.
 */
package app.listeners;

import static android.view.View.GONE;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import util.FileNameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.img;

public final class ImageMenuClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 12 each have a case, and any other value falls to the chooser share in default.
     */
    public final int action;
    public final img activity;

    public ImageMenuClickListener(img activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Closing any open tool panel and clearing both flags comes before the capture,
                // and the same four steps open most cases below.
                activity.linearToolsSize.setVisibility(GONE);
                activity.imageViewPickerColor.setVisibility(GONE);
                activity.isEditTextMode = false;
                activity.colorPickMode = false;
                Bitmap whatsappBitmap = activity.captureView(activity.RelLayOut);
                try {
                    // The fixed name means each capture overwrites the last one; codes 0, 1, 6 and
                    // default all write this same file.
                    File file = new File(activity.getExternalCacheDir(), "image1.jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    whatsappBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    try {
                        // FileProvider accepts only the authority it is registered under, which
                        // this code builds as the application package name plus ".provider".
                        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().
                                getApplicationContext().getPackageName() + ".provider", file);
                        // setPackage limits delivery to WhatsApp, so startActivity throws
                        // ActivityNotFoundException when WhatsApp is absent, and the catch below
                        // shows a toast instead. The read-URI grant lets the receiver open the
                        // content URI.
                        activity.startActivity(new Intent(Intent.ACTION_SEND).setFlags(Intent.
                                FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.
                                FLAG_GRANT_READ_URI_PERMISSION).putExtra(Intent.
                                EXTRA_STREAM, uri).setPackage("com.whatsapp").setType("image/*"));
                    } catch (final ActivityNotFoundException e) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.
                                whatsappNotInstalled), Toast.LENGTH_LONG).show();
                    }
                } catch (IOException e) {
                    // A failed cache write is rethrown unchecked and carries only the original
                    // message.
                    throw new RuntimeException(e.getMessage());
                }
                break;
            case 1:
                activity.linearToolsSize.setVisibility(GONE);
                activity.imageViewPickerColor.setVisibility(GONE);
                activity.isEditTextMode = false;
                activity.colorPickMode = false;
                Bitmap shareBitmap = activity.captureView(activity.RelLayOut);
                try {
                    File file = new File(activity.getExternalCacheDir(), "image1.jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().
                            getApplicationContext().getPackageName() + ".provider", file);
                    activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.
                            FLAG_GRANT_READ_URI_PERMISSION).putExtra(Intent.EXTRA_STREAM, uri).
                            setType("image/*"), activity.getResources().getString(R.string.shareBy)));
                } catch (IOException e) {
                    throw new RuntimeException(e.getMessage());
                }
                break;
            case 2:
                // Copies the dialog's edited text into poetryTextView and closes the dialog; code
                // 4 does the same.
                String editedText = activity.eduText.getText().toString();
                activity.poetryTextView.setText(editedText);
                activity.dialog.dismiss();
                break;
            case 3:
                // Closes the dialog without copying, like code 5.
                activity.dialog.dismiss();
                break;
            case 4:
                // Reached from the OK button that code 9 wires up.
                String newText = activity.eduText.getText().toString();
                activity.poetryTextView.setText(newText);
                activity.dialog.dismiss();
                break;
            case 5:
                // Reached from the Cancel button that code 9 wires up.
                activity.dialog.dismiss();
                break;
            case 6:
                activity.linearToolsSize.setVisibility(GONE);
                activity.imageViewPickerColor.setVisibility(GONE);
                activity.isEditTextMode = false;
                activity.colorPickMode = false;
                // Resetting outputStream to null means the finally block below touches only a
                // stream opened during this call.
                activity.outputStream = null;
                File publicDirectory = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);
                File myDir = new File(publicDirectory, activity.getResources().getString(
                        R.string.folderName));
                // mkdir creates one directory level only, so if the public Pictures directory is
                // missing this fails, shows a toast and saves nothing.
                if (!myDir.exists()) {
                    if (!myDir.mkdir()) {
                        Toast.makeText(activity, "Failed to save the file.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The timestamp pattern comes from the filename string resource and is formatted
                // in the default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat(activity.getString(
                        R.string.filename), Locale.getDefault());
                String timestamp = dateFormat.format(new Date());
                String fileName = FileNameUtils.concat("IMG", timestamp, ".jpg");
                String filePath = myDir.getAbsolutePath() + "/" + fileName;
                File imageFile = new File(filePath);
                try {
                    // The same bitmap is written twice: first to the cache file shared with the
                    // share actions, then to the public file.
                    Bitmap savedBitmap = activity.captureView(activity.RelLayOut);
                    try {
                        File cacheFile = new File(activity.getExternalCacheDir(), "image1.jpg");
                        FileOutputStream cacheStream = new FileOutputStream(cacheFile);
                        savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, cacheStream);
                        cacheStream.flush();
                        cacheStream.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e.getMessage());
                    }
                    activity.outputStream = new FileOutputStream(imageFile);
                    savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, activity.outputStream);
                    // The toast is shown before flush and close, so it appears even if those calls
                    // then throw.
                    Toast.makeText(activity, activity.getResources().getString(R.string.saveImage),
                            Toast.LENGTH_LONG).show();
                    activity.outputStream.flush();
                    activity.outputStream.close();
                } catch (IOException e) {
                    throw new RuntimeException(e.getMessage());
                } finally {
                    // The finally block runs on both paths and closes the stream if one was
                    // opened; any error here is only printed.
                    try {
                        if (activity.outputStream != null) {
                            activity.outputStream.flush();
                            activity.outputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The media-scanner broadcast carries a file URI for the saved picture, so media
                // indexes can pick it up.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(imageFile));
                activity.sendBroadcast(mediaScanIntent);
                break;
            case 7:
                activity.linearToolsSize.setVisibility(GONE);
                activity.imageViewPickerColor.setVisibility(GONE);
                activity.colorPickMode = false;
                activity.isEditTextMode = false;
                // Taking index modulo 10 keeps the lookup inside the 10 backgrounds, and the index
                // then advances, wrapping at 10. For example, index 9 shows bg_post10 and becomes
                // 0.
                int index = activity.index % 10;
                int[] images = {
                        R.drawable.bg_post1,
                        R.drawable.bg_post2,
                        R.drawable.bg_post3,
                        R.drawable.bg_post4,
                        R.drawable.bg_post5,
                        R.drawable.bg_post6,
                        R.drawable.bg_post7,
                        R.drawable.bg_post8,
                        R.drawable.bg_post9,
                        R.drawable.bg_post10,
                };
                activity.editImage.setImageResource(images[index]);
                activity.index = (activity.index + 1) % 10;
                break;
            case 8:
                activity.linearToolsSize.setVisibility(GONE);
                activity.imageViewPickerColor.setVisibility(GONE);
                activity.isEditTextMode = false;
                activity.colorPickMode = false;
                Intent chooseIntent = new Intent(Intent.ACTION_GET_CONTENT);
                chooseIntent.setType("image/*");
                activity.requestPermissionLauncher.launch(Intent.createChooser(chooseIntent, "Select Image"));
                break;
            case 9:
                activity.linearToolsSize.setVisibility(GONE);
                activity.imageViewPickerColor.setVisibility(GONE);
                activity.isEditTextMode = false;
                activity.colorPickMode = false;
                // Each press builds a new Dialog and stores it in activity.dialog, replacing the
                // earlier one, and prefills eduText with the current text.
                activity.dialog = new Dialog(activity);
                activity.dialog.setContentView(R.layout.edit_text_layout);
                activity.eduText =  activity.dialog.findViewById(R.id.text_dialog);
                activity.eduText.setText(activity.poetryTextView.getText().toString());
                Button okButton =  activity.dialog.findViewById(R.id.btn_dialog_ok);

                // OK maps to code 4, which copies the text and closes; Cancel maps to code 5,
                // which only closes.
                okButton.setOnClickListener(new ImageMenuClickListener(activity, 4));
                Button cancelButton =  activity.dialog.findViewById(R.id.btn_dialog_cancel);
                cancelButton.setOnClickListener(new ImageMenuClickListener(activity, 5));
                activity.dialog.show();
                break;
            case 10:
                activity.imageViewPickerColor.setVisibility(GONE);
                activity.colorPickMode = false;
                // A second press closes the size panel. Each opening sets the maximum to 50 and
                // attaches a new TextSizeSeekListener.
                if (activity.isEditTextMode) {
                    activity.linearToolsSize.setVisibility(GONE);
                    activity.isEditTextMode = false;
                } else {
                    activity.linearToolsSize.setVisibility(View.VISIBLE);
                    activity.isEditTextMode = true;
                    activity.sizeSeekBar.setMax(50);
                    activity.sizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(activity));
                }
                break;
            case 11:
                activity.linearToolsSize.setVisibility(GONE);
                activity.imageViewPickerColor.setVisibility(GONE);
                activity.isEditTextMode = false;
                activity.colorPickMode = false;
                if (activity.poetryTextView.getText() != null) {
                    // alignIndex modulo 9 cycles through nine gravities, and alignIndex advances
                    // after each press. For example, alignIndex 10 gives 1, START|TOP, and becomes
                    // 11.
                    switch (activity.alignIndex % 9) {
                        case 0:
                            activity.poetryTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                            break;
                        case 1:
                            activity.poetryTextView.setGravity(Gravity.START | Gravity.TOP);
                            break;
                        case 2:
                            activity.poetryTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            break;
                        case 3:
                            activity.poetryTextView.setGravity(Gravity.START | Gravity.BOTTOM);
                            break;
                        case 4:
                            activity.poetryTextView.setGravity(Gravity.END | Gravity.TOP);
                            break;
                        case 5:
                            activity.poetryTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                            break;
                        case 6:
                            activity.poetryTextView.setGravity(Gravity.END | Gravity.BOTTOM);
                            break;
                        case 7:
                            activity.poetryTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                            break;
                        case 8:
                            activity.poetryTextView.setGravity(Gravity.CENTER);
                            break;
                    }
                    activity.alignIndex = activity.alignIndex + 1;
                }
                break;
            case 12:
                activity.linearToolsSize.setVisibility(GONE);
                activity.isEditTextMode = false;
                // Works as a toggle; opening the picker attaches TouchActionListener code 0, which
                // sets the text colour from touched pixels.
                if (activity.colorPickMode) {
                    activity.imageViewPickerColor.setVisibility(GONE);
                    activity.colorPickMode = false;
                } else {
                    activity.imageViewPickerColor.setVisibility(View.VISIBLE);
                    activity.colorPickMode = true;
                    activity.imageViewPickerColor.setOnTouchListener(new TouchActionListener(activity, 0));
                }
                break;
            // Any other code shares through a chooser that also lists an extra entry targeting
            // Activitycom.CopyImageActivity with the image URI. The toast appears once startActivity returns.
            default:
                activity.linearToolsSize.setVisibility(GONE);
                activity.imageViewPickerColor.setVisibility(GONE);
                activity.isEditTextMode = false;
                activity.colorPickMode = false;
                // Capture and cache write follow the same steps as codes 0 and 1.
                Bitmap capturedBitmap = activity.captureView(activity.RelLayOut);
                try {
                    File file = new File(activity.getExternalCacheDir(), "image1.jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().
                            getApplicationContext().getPackageName() + ".provider", file);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    final Intent[] extraIntents = new Intent[1];
                    extraIntents[0] = new Intent(activity, status.urdu.com.urdustatus.Activitycom.CopyImageActivity.class);
                    extraIntents[0].setData(uri);
                    shareIntent = Intent.createChooser(shareIntent, activity.getResources().getString(
                            R.string.shareBy)).putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
                    activity.startActivity(shareIntent);
                    Toast.makeText(activity, activity.getResources().getString(
                            R.string.imageCopy), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    throw new RuntimeException(e.getMessage());
                }
        }
    }
}
