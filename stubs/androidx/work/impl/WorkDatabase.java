// Stand-in for the background-work library's database.
package androidx.work.impl;

public class WorkDatabase {
}
