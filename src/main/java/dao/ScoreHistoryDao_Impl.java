package dao;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of ScoreHistoryDao: it has no queries and needs no type converters.
 */
public final class ScoreHistoryDao_Impl implements ScoreHistoryDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
