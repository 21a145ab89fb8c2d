/*
 * Implements EcuCommandRepository as a thin delegate: each method asks the injected
 * EcuCommandSynchronizerFactory for an ECU command source and forwards to one of its calls. The
 * factory is the only state, and it is also the one value written to and read from a Parcel.
 */
package com.solraria.kaas.core.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Single;

import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.data.a.EcuCommandSynchronizerFactory;

import schedule.LabelPair;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.trip.Note;

@Singleton
public class EcuCommandDataRepository implements EcuCommandRepository {

    private final EcuCommandSynchronizerFactory ecuCommandApi;

    @Inject
    public EcuCommandDataRepository(EcuCommandSynchronizerFactory ecuCommandApi) {
        this.ecuCommandApi = ecuCommandApi;
    }

    @Override
    public Single<Boolean> isAvailable() {
        // The Boolean emitted here is whatever syncCommands emits on the requested source; no
        // extra availability check is made.
        return ecuCommandApi.createEcuCommandSource().syncCommands();
    }

    @Override
    public void reset() {
        // Nothing from startSync is passed back, so completion or failure is not reported through
        // reset.
        ecuCommandApi.createEcuCommandSource().startSync();
    }

    @Override
    public Single<Boolean> sendCommands(List<LabelPair> labelPairs) {
        // The label pairs are handed to syncMessages as given, with no check for an empty or null
        // list.
        return ecuCommandApi.createEcuCommandSource().syncMessages(labelPairs);
    }

    @Override
    public Single<List<Note>> getAll() {
        return ecuCommandApi.createEcuCommandSource().getPendingCommands();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The factory is the single value written, and the Parcel constructor reads exactly one
        // value back, so both sides must change together.
        dest.writeParcelable(this.ecuCommandApi, flags);
    }

    protected EcuCommandDataRepository(Parcel in) {
        this.ecuCommandApi = in.readParcelable(EcuCommandSynchronizerFactory.class.getClassLoader());
    }

    /**
     * CREATOR rebuilds an instance through the protected Parcel constructor; newArray only
     * allocates, so every slot starts as null.
     */
    public static final Parcelable.Creator<EcuCommandDataRepository> CREATOR = new Parcelable.Creator<EcuCommandDataRepository>() {
        @Override
        public EcuCommandDataRepository createFromParcel(Parcel source) {
            return new EcuCommandDataRepository(source);
        }

        @Override
        public EcuCommandDataRepository[] newArray(int size) {
            return new EcuCommandDataRepository[size];
        }
    };

}
