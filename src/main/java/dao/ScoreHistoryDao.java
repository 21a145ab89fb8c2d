package dao;

import androidx.room.Dao;

/**
 * Access to FloDatabase's ScoreHistory table; the SDK declares no queries on it.
 */
@Dao
public interface ScoreHistoryDao {
}
