// Stand-in for SQLCipher's DatabaseErrorHandler, the type of openOrCreateDatabase's error handler argument.
package net.zetetic.database;

public interface DatabaseErrorHandler {
}
