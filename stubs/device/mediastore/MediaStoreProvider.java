// Stands in for the device's media provider (authority "media", android.provider.MediaStore), which
// Robolectric lacks: rows in memory, each backed by a file named in _data.
package device.mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;

/**
 * Rows are kept in memory, in a map keyed by URI path, with an id URI using its parent path's
 * list, and every insert takes its id from one counter. The device's provider takes a selection as
 * SQL. Here a selection is read only as "column = ?" terms joined by AND, each matched by
 * comparing the string form of the row's value with its argument. A sort order is read as one
 * column with an optional ASC or DESC.
 */
public class MediaStoreProvider extends ContentProvider {
    private final Map<String, List<ContentValues>> tables = new LinkedHashMap<>();
    private long lastId;

    public static void register() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override public boolean onCreate() { return true; }

    private static boolean byId(Uri uri) { return uri.getLastPathSegment().matches("\\d+"); }

    private List<ContentValues> table(Uri uri) {
        String path = uri.getPath();
        return tables.computeIfAbsent(byId(uri) ? path.substring(0, path.lastIndexOf('/')) : path, k -> new ArrayList<>());
    }

    // _size and the bucket come from the file, as the device's scanner gives them: none for a row
    // without a file, and no bucket name in the storage root
    private static Object value(ContentValues row, String column) {
        String data = row.getAsString(MediaStore.MediaColumns.DATA);
        File file = data == null ? null : new File(data);
        switch (column) {
            case MediaStore.MediaColumns.SIZE: return file == null ? null : file.length();
            case MediaStore.Images.ImageColumns.BUCKET_ID: return file == null ? null : file.getParent().toLowerCase().hashCode();
            case MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME:
                return file == null || file.getParentFile().equals(Environment.getExternalStorageDirectory()) ? null : file.getParentFile().getName();
            default: return row.get(column);
        }
    }

    // selection: terms "column = ?" joined by AND
    private List<ContentValues> match(Uri uri, String selection, String[] args) {
        List<ContentValues> rows = new ArrayList<>();
        String[] terms = selection == null ? new String[0] : selection.split("(?i) AND ");
        for (ContentValues row : table(uri)) {
            boolean ok = !byId(uri) || row.getAsLong(MediaStore.MediaColumns._ID) == ContentUris.parseId(uri);
            for (int i = 0; i < terms.length; i++)
                ok &= args[i].equals(String.valueOf(value(row, terms[i].split("=")[0].trim())));
            if (ok) rows.add(row);
        }
        return rows;
    }

    private synchronized ContentValues row(Uri uri) throws FileNotFoundException {
        List<ContentValues> rows = match(uri, null, null);
        if (!byId(uri) || rows.isEmpty()) throw new FileNotFoundException(uri.toString());
        return rows.get(0);
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, ++lastId);
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            // Pictures under external storage, as on the device (Robolectric puts its public folders elsewhere)
            File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            row.put(MediaStore.MediaColumns.DATA, new File(dir, uri.getLastPathSegment() + "_" + lastId + ".jpg").getPath());
        }
        table(uri).add(row);
        return ContentUris.withAppendedId(uri, lastId);
    }

    // sortOrder: "column" or "column ASC|DESC"
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> rows = match(uri, selection, args);
        if (sortOrder != null) {
            String[] order = sortOrder.trim().split("\\s+");
            Comparator<ContentValues> by = Comparator.comparing(r -> (Comparable) value(r, order[0]),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? by.reversed() : by);
        }
        // The device gives every column for a null projection. This cursor is built from
        // projection's length, so a projection must be passed.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            Object[] line = new Object[projection.length];
            for (int i = 0; i < line.length; i++) line[i] = value(row, projection[i]);
            cursor.addRow(line);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<ContentValues> rows = match(uri, selection, args);
        for (ContentValues row : rows) row.putAll(values);
        return rows.size();
    }

    // the device deletes the file with its row
    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        List<ContentValues> rows = match(uri, selection, args);
        for (ContentValues row : rows) new File(row.getAsString(MediaStore.MediaColumns.DATA)).delete();
        table(uri).removeAll(rows);
        return rows.size();
    }

    // no typed (thumbnail) opens: Robolectric's ImageDecoder cannot decode from a file descriptor
    @Override public String getType(Uri uri) { return null; }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(row(uri).getAsString(MediaStore.MediaColumns.DATA)),
                ParcelFileDescriptor.parseMode(mode));
    }
}
