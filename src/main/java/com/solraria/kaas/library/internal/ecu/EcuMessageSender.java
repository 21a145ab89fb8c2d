/*
 * Pushes ecu messages for a key owner from the repository to the connected device, sending only
 * those the device does not yet have. sendMessages takes one list from the repository, asks the
 * device at se/msg_id for its last message id, keeps entries whose end time is above it, sorts
 * them ascending and posts each to se/set, then folds all replies into one SendResult. The
 * lastMessageId field carries the id from the reading step into the filtering step and keeps it
 * between calls. observeMessages gives a separate, continuing view of the same repository data.
 */
package com.solraria.kaas.library.internal.ecu;

import android.util.Base64;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.schedulers.Schedulers;

import com.common.core.result.model.SendResult;
import com.solraria.kaas.ble.BleUtils;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolError;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.logging.Plop;

import app.transfer.ProtocolErrorResult;
import app.transfer.TransferRequest;

import services.ClientContext;

import schedule.ScheduleEntry;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Sends the ecu messages stored in the internal database to the device.
 */
public final class EcuMessageSender {

  private static final URI SET_URI = URI.create("se/set");

  private static final URI MSG_ID_URI = URI.create("se/msg_id");

  private final EcuMessageRepository repository;

  private final Scheduler scheduler;

  /**
   * Starts at 0, so until the device reports an id every entry with a positive end time counts as
   * new; a failed se/msg_id read keeps the previous value.
   */
  private long lastMessageId = 0L;

  @Inject
  public EcuMessageSender(EcuMessageRepository repository) {
    this.repository = repository;
    // One dedicated thread per instance, used only by observeMessages.
    this.scheduler = Schedulers.newThread();
  }

  public final Flowable<List<ScheduleEntry>> observeMessages(VirtualKeyPrivate vkp) {
    Plop.d("Observing ecu messages from Keycore started...");
    return repository
        .getEcuMessages(vkp.getOwnerName())
        .onBackpressureLatest()
        .subscribeOn(scheduler);
  }

  public final Single<SendResult> sendMessages(ClientContext client, VirtualKeyPrivate vkp) {
    // Only the first list the repository emits is used, and a source that completes without
    // emitting fails the Single; concatMap sends each request only after the previous reply, so
    // the device gets messages in ascending order, and an error from any send fails the whole
    // result.
    return repository
        .getEcuMessages(vkp.getOwnerName())
        .doOnNext(EcuMessageSender::logRetrieved) // log retrieved
        .firstOrError()
        .flatMap(entries -> sendNewMessages(client, entries))
        .map(this::filterNewMessages)
        .map(EcuMessageSender::sortByMessageId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .flattenAsObservable(EcuMessageSender::toIterable)
        .map(EcuMessageSender::buildRequest)
        .concatMap(request -> sendRequest(client, request))
        .toList()
        .map(this::toResult);
  }

  /**
   * Reads the id of the last message the device knows before passing the entries on.
   */
  private SingleSource<List<ScheduleEntry>> sendNewMessages(ClientContext client, List<ScheduleEntry> entries) throws Exception {
    if (!entries.isEmpty()) {
      final TransferRequest request = new TransferRequest.TransferRequestBuilder(MSG_ID_URI)
          .useGet().build();
      return client.send(request).map(result -> updateMessageId(entries, result));
    }
    return Single.just(entries);
  }

  private List<ScheduleEntry> filterNewMessages(List<ScheduleEntry> entries) throws Exception {
    final List<ScheduleEntry> newEntries = new ArrayList<>();
    for (ScheduleEntry entry : entries) {
      // With lastMessageId 5 and end times 3, 6 and 8, only 6 and 8 are kept; an end time equal to
      // the id counts as already delivered.
      if (entry.getEndTime() > lastMessageId) {
        newEntries.add(entry);
      }
    }
    Plop.v("KaaS SDK will send %d to the device", newEntries.size());
    return newEntries;
  }

  private List<ScheduleEntry> updateMessageId(List<ScheduleEntry> entries, ProtocolErrorResult result) throws Exception {
    if (result.getError().isSuccessful()) {
      lastMessageId = BleUtils.bytesToLong(result.getPayload());
    }
    Plop.d("Message id is %d", lastMessageId);
    return entries;
  }

  private static void logRetrieved(List<ScheduleEntry> entries) throws Exception {
    Plop.d("KaaS SDK retrieved %d ecu messages from internal database.", entries.size());
  }

  private static Iterable<ScheduleEntry> toIterable(List<ScheduleEntry> entries) throws Exception {
    return entries;
  }

  private static List<ScheduleEntry> sortByMessageId(List<ScheduleEntry> entries) throws Exception {
    // The in-place sort touches only the new list built by filterNewMessages, not the list the
    // repository emitted.
    Collections.sort(entries, EcuMessageSender::compareByMessageId);
    return entries;
  }

  private static int compareByMessageId(ScheduleEntry entry1, ScheduleEntry entry2) {
    return Long.compare(entry1.getEndTime(), entry2.getEndTime());
  }

  private static TransferRequest buildRequest(ScheduleEntry entry) throws Exception {
    Plop.v("Sending ecu message: (%d)", entry.getEndTime());
    // The note holds the message bytes in Base64; they are decoded and posted with an 8-second
    // timeout.
    return new TransferRequest.TransferRequestBuilder(SET_URI)
        .usePost(Base64.decode(entry.getNote(), Base64.DEFAULT))
        .setTimeout(8000, TimeUnit.MILLISECONDS)
        .build();
  }

  private static ObservableSource<ProtocolErrorResult> sendRequest(ClientContext client, TransferRequest request) throws Exception {
    return client.send(request).toObservable();
  }

  private SendResult toResult(List<ProtocolErrorResult> results) throws Exception {
    return new SendResult(allSucceeded(results));
  }

  private static boolean allSucceeded(List<ProtocolErrorResult> protocolErrorResults) {
    // An empty list, as when nothing is new, counts as success.
    if (protocolErrorResults.isEmpty()) {
      return true;
    }
    boolean allSuccess = true;
    for (ProtocolErrorResult protocolErrorResult : protocolErrorResults) {
      if (protocolErrorResult.getError() != SegProtocolError.NO_ERROR) {
        allSuccess = false;
      }
    }
    return allSuccess;
  }
}
