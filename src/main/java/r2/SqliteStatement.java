/*
 * Opens, or creates, a private SQLite database and makes sure the bundles table exists; execute
 * then runs statements on it. clearPersistence deletes the database under the same derived name,
 * so it must get the same id and key that were used to open it.
 */
package r2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class SqliteStatement {

    public final SQLiteDatabase database;

    public SqliteStatement(Context context, String databaseId, String persistenceKey) {
        database = context.openOrCreateDatabase(databaseName(databaseId, persistenceKey), Context.MODE_PRIVATE, null);
        // IF NOT EXISTS makes reopening an existing database harmless and keeps the rows already
        // stored.
        database.execSQL("CREATE TABLE IF NOT EXISTS bundles (bundle_id TEXT PRIMARY KEY, schema_version INTEGER, create_time_seconds INTEGER, create_time_nanos INTEGER, total_documents INTEGER, total_bytes INTEGER)");
    }

    private static String databaseName(String databaseId, String persistenceKey) {
        // A fixed prefix, then the persistence key, then the database id, joined by dots, so two
        // keys with the same id never share a file.
        return "firestore." + persistenceKey + "." + databaseId;
    }

    public void execute(String sql, Object[] args) {
        // Each element of args binds, in order, to one ? placeholder in sql.
        database.execSQL(sql, args);
    }

    public static void clearPersistence(Context context, String databaseId, String persistenceKey) {
        context.deleteDatabase(databaseName(databaseId, persistenceKey));
    }
}
