/*
 * Keeps Note commands through the DAO that RepositoryDatabase returns from getEcuCommandDao, with
 * each method forwarding one call to it. Injection uses the public constructor with a given
 * database. Parcel recreation uses the protected constructor, which takes the database from
 * RepositoryDatabaseInstance.INSTANCE, so both paths end on a DAO of a RepositoryDatabase.
 */
package com.solraria.kaas.core.repository.cache;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.RepositoryDatabaseInstance;
import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import app.ecu.storage.LegacyEcuMessageDao;
import app.trip.Note;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class EcuCommandRepositoryImpl implements EcuCommandRepository {

  /**
   * Nothing is written to the parcel, so unparceling just builds a new instance bound to the
   * database held in RepositoryDatabaseInstance.
   */
  public static final Parcelable.Creator<EcuCommandRepositoryImpl> CREATOR =
      new Parcelable.Creator<EcuCommandRepositoryImpl>() {
        @Override
        public EcuCommandRepositoryImpl createFromParcel(Parcel parcel) {
          return new EcuCommandRepositoryImpl();
        }

        @Override
        public EcuCommandRepositoryImpl[] newArray(int size) {
          return new EcuCommandRepositoryImpl[size];
        }
      };

  private final LegacyEcuMessageDao ecuCommandDao;

  @Inject
  public EcuCommandRepositoryImpl(RepositoryDatabase database) {
    this.ecuCommandDao = database.getEcuCommandDao();
  }

  protected EcuCommandRepositoryImpl() {
    this.ecuCommandDao = RepositoryDatabaseInstance.INSTANCE.getRepositoryDatabase().getEcuCommandDao();
  }

  @Override
  public void insert(Note... commands) {
    ecuCommandDao.insert(commands);
  }

  @Override
  public void delete(Note... commands) {
    ecuCommandDao.delete(commands);
  }

  @Override
  public void clearEcuCommands() {
    ecuCommandDao.setEncodedCommand();
  }

  /**
   * Each subscription runs the DAO read again, on the subscribing thread unless subscribeOn moves
   * it. An exception thrown by the read reaches the subscriber as onError.
   */
  @Override
  public Single<List<Note>> getEcuCommands() {
    // The DAO read is passed to Single.fromCallable as a method reference instead of being called here.
    return Single.fromCallable(ecuCommandDao::getSharedDeviceId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
  }
}
