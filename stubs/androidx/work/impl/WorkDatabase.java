// Stand-in for WorkManager's WorkDatabase: database.DatabaseBuilder only names its class.
package androidx.work.impl;

public abstract class WorkDatabase {
}
