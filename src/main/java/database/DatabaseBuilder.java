/*
 * Collects settings for building a database tied to the WorkDatabase class and a given name, and
 * indexes migrations for lookup. addMigrations records every start and end version in a set and
 * files each migration in a two-level map, from start version to a TreeMap keyed by end version. A
 * second migration with the same start and end replaces the first and logs a warning.
 */
package database;

import android.content.Context;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import callback.Callback;
import migration.Migration;

public final class DatabaseBuilder {

    public final String name;
    public boolean multiInstanceInvalidation;
    public ArrayList migrations;
    public Callback callback;
    public HashSet migrationVersions;
    public final Context context;
    public final Class databaseClass;
    public Executor queryExecutor;
    public final MigrationContainer migrationContainer;
    public Executor transactionExecutor;
    public boolean requireMigration;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, String str) {
        this.context = context;
        this.databaseClass = WorkDatabase.class;
        this.name = str;
        // Multi-instance invalidation starts enabled; the other boolean flags keep Java's default
        // of false.
        this.multiInstanceInvalidation = true;
        MigrationContainer migrationContainer = new MigrationContainer(0);
        // The map is created here, so addMigrations can use it without a null check.
        migrationContainer.migrationMap = new HashMap();
        this.migrationContainer = migrationContainer;
    }

    public final void addMigrations(Migration... migrationArr) {
        // The version set is created on the first call and keeps growing across later calls.
        if (this.migrationVersions == null) {
            this.migrationVersions = new HashSet();
        }
        for (Migration migration : migrationArr) {
            this.migrationVersions.add(Integer.valueOf(migration.startVersion));
            this.migrationVersions.add(Integer.valueOf(migration.endVersion));
        }
        MigrationContainer migrationContainer = this.migrationContainer;
        migrationContainer.getClass();
        for (Migration migration2 : migrationArr) {
            int i = migration2.startVersion;
            int i2 = migration2.endVersion;
            HashMap hashMap = migrationContainer.migrationMap;
            // For example, migrations 1→2 and 1→3 share the TreeMap under start key 1, sorted by
            // end keys 2 and 3.
            TreeMap treeMap = (TreeMap) hashMap.get(Integer.valueOf(i));
            if (treeMap == null) {
                treeMap = new TreeMap();
                hashMap.put(Integer.valueOf(i), treeMap);
            }
            Migration migration3 = (Migration) treeMap.get(Integer.valueOf(i2));
            if (migration3 != null) {
                Log.w("ROOM", "Overriding migration " + migration3 + " with " + migration2);
            }
            treeMap.put(Integer.valueOf(i2), migration2);
        }
    }
}
