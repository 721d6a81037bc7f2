/*
 * Serves an in-memory media store over real files in public DCIM/Camera, registered by
 * LaunchSession under the authority "media". insert creates a row and an empty file for it, and
 * add copies a given picture into such a row. describe refreshes a row's size, picture bounds and
 * video length from its file. Every instance shares one static row map. openFile, getType, update
 * and delete act only on item uris, whose last segment is a numeric id.
 */
package com.calriria.doctor.launch;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's media store (authority "media") for the launcher: the pictures in the phone's
 * gallery, each a file under the external storage's DCIM/Camera with its row (id, _data, mime type,
 * size …). A camera writes into a row the app inserted; a gallery hands out a row's content uri.
 * Selections are not evaluated: every query of a collection sees all rows, newest first on
 * "_id DESC", a page of them on a LIMIT (in the sort order, or a Bundle's own since Android 11): a
 * gallery pages through them until a page comes back empty.
 */
public class DeviceMedia extends ContentProvider {
    /**
     * Rows keyed by id in insertion order, so ascending ids are the default listing; the map is
     * static, so add's fresh instance sees the same rows.
     */
    private static final Map<Long, Map<String, Object>> rows = new LinkedHashMap<>();
    /**
     * Ids start at 1 and only grow, so a deleted id is not reused.
     */
    private static long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Puts a copy of [file] into the gallery and returns its content uri. */
    static Uri add(File file) throws IOException {
        ContentValues v = new ContentValues();
        v.put("_display_name", file.getName());
        v.put("mime_type", mimeType(file.getName()));
        Uri uri = new DeviceMedia().insert(Uri.parse("content://media/external/images/media"), v);
        // insert left an empty file at the row's _data path; the picture's bytes replace it.
        Files.copy(file.toPath(), new File(String.valueOf(rows.get(ContentUris.parseId(uri)).get("_data"))).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Runs after the copy, so size and bounds come from the real content, not the empty file.
        describe(ContentUris.parseId(uri));
        return uri;
    }

    /** Fills in what the store reads from a row's file (size, picture size, a video's length). */
    static Map<String, Object> describe(long id) {
        Map<String, Object> row = rows.get(id);
        File f = new File(String.valueOf(row.get("_data")));
        row.put("_size", f.length());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Decodes only the header for width and height; a file that is not a picture reports -1,
        // which is stored as 0.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        row.put("width", Math.max(o.outWidth, 0));
        row.put("height", Math.max(o.outHeight, 0));
        // durationMs gives -1 for a file without an MP4 movie header, which is stored as 0.
        row.put("duration", Math.max(DeviceVideo.durationMs(f), 0L));
        return row;
    }

    static String mimeType(String name) {
        String n = name.toLowerCase();
        // Only the lower-cased extension decides: photo.PNG is image/png, and any unknown
        // extension falls back to image/jpeg.
        return n.endsWith(".png") ? "image/png" : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".gif") ? "image/gif" : "image/jpeg";
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        // An item uri ends in digits, as in .../images/media/7; the collection uri
        // .../images/media does not.
        return last != null && last.matches("\\d+");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        String name = values != null && values.getAsString("_display_name") != null ? values.getAsString("_display_name") : "IMG_" + id;
        String mime = values != null && values.getAsString("mime_type") != null ? values.getAsString("mime_type") : "image/jpeg";
        // A name without an extension gets one from the mime type: IMG_4 with video/mp4 becomes
        // IMG_4.mp4.
        if (!name.contains(".")) name += mime.endsWith("png") ? ".png" : mime.startsWith("video") ? ".mp4" : ".jpg";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        // The id prefix keeps two inserts with the same display name on separate files.
        File file = new File(dir, id + "_" + name);
        Map<String, Object> row = new LinkedHashMap<>();
        // Caller values are copied first, so the fixed columns written after them override them.
        if (values != null) for (String k : values.keySet()) row.put(k, values.get(k));
        row.put("_id", id);
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        row.put("mime_type", mime);
        row.put("media_type", mime.startsWith("video") ? 3 : 1);
        row.put("bucket_id", (long) dir.getPath().hashCode());
        row.put("bucket_display_name", "Camera");
        row.put("date_added", System.currentTimeMillis() / 1000);
        row.put("date_modified", System.currentTimeMillis() / 1000);
        row.put("orientation", 0);
        row.put("duration", 0L);
        row.put("relative_path", "DCIM/Camera/");
        try {
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        rows.put(id, row);
        String base = uri.toString();
        // On an item uri its id is cut off first, so the result is the collection uri plus the new
        // id.
        return ContentUris.withAppendedId(Uri.parse(isItem(uri) ? base.substring(0, base.lastIndexOf('/')) : base), id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection
                : new String[] {"_id", "_data", "_display_name", "mime_type", "_size", "width", "height", "date_added", "bucket_id", "bucket_display_name", "duration", "orientation"};
        MatrixCursor c = new MatrixCursor(columns);
        List<Long> ids = new ArrayList<>(rows.keySet());
        // An item uri narrows the listing to that one id, or to nothing when the id is unknown.
        if (isItem(uri)) ids.retainAll(Collections.singleton(ContentUris.parseId(uri)));
        String order = sortOrder == null ? "" : sortOrder.toLowerCase();
        // Only a sort starting with "_id desc" reorders; selections and any other sort are
        // ignored.
        if (order.startsWith("_id desc")) Collections.reverse(ids);
        Matcher limit = Pattern.compile("limit (\\d+)(?: offset (\\d+))?").matcher(order);
        if (limit.find()) {
            // Offset and end are clamped to the list: with 45 rows, "limit 20 offset 40" returns
            // positions 40 to 44, and offset 60 returns an empty page.
            int from = Math.min(ids.size(), limit.group(2) == null ? 0 : Integer.parseInt(limit.group(2)));
            ids = ids.subList(from, Math.min(ids.size(), from + Integer.parseInt(limit.group(1))));
        }
        for (long id : ids) {
            // Each row is described again on output, so a file written since the insert shows its
            // current size.
            Map<String, Object> row = describe(id);
            Object[] values = new Object[columns.length];
            // A count(*) column gives the total number of rows on every returned row, whatever the
            // page; other columns read the row, or null when absent.
            for (int i = 0; i < columns.length; i++) values[i] = columns[i].equalsIgnoreCase("count(*)") ? rows.size() : row.get(columns[i]);
            c.addRow(values);
        }
        return c;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        // With a limit in the bundle, it is appended to the bundle's sort order for the string
        // query: sort "_id DESC" with limit "20" becomes "_id DESC limit 20".
        if (limit == null) return super.query(uri, projection, args, signal);
        return query(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "") + " limit " + limit);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A collection uri or an unknown id throws FileNotFoundException.
        Map<String, Object> row = isItem(uri) ? rows.get(ContentUris.parseId(uri)) : null;
        if (row == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(String.valueOf(row.get("_data"))), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        Map<String, Object> row = isItem(uri) ? rows.get(ContentUris.parseId(uri)) : null;
        return row == null ? null : String.valueOf(row.get("mime_type"));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Map<String, Object> row = isItem(uri) ? rows.get(ContentUris.parseId(uri)) : null;
        if (row == null || values == null) return 0;
        // _id and _data are skipped, so an update cannot change a row's id or point it at another
        // file.
        for (String k : values.keySet()) if (!k.equals("_id") && !k.equals("_data")) row.put(k, values.get(k));
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the row goes; its file stays in DCIM/Camera.
        return isItem(uri) && rows.remove(ContentUris.parseId(uri)) != null ? 1 : 0;
    }
}
