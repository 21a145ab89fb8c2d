/*
 * Answers the device's requests for ecu commands and forwards what it reads to the repository in
 * batches. start subscribes to device notifications on se/get paths, answers each with a GET
 * request, keeps only successful replies, turns their payloads into LabelPairs and hands every
 * 10-second batch to the repository. The one Disposable field holds that pipeline so that start
 * and dispose can end it. start may be called again, since each call first ends the previous
 * pipeline.
 */
package com.solraria.kaas.library.internal.ecu;

import android.util.Base64;

import io.reactivex.Flowable;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.ResourceRequest;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.entity.ModuleType;
import com.solraria.kaas.logging.Plop;

import app.transfer.ProtocolErrorResult;
import app.transfer.TransferRequest;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import services.ClientContext;

import schedule.LabelPair;

import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * Reads ecu commands from the device when it asks for it and sends them to Keycore.
 */
public final class EcuCommandSender {

  private final EcuCommandRepository repository;
  /**
   * Holds the running pipeline from start; it stays null until start is first called.
   */
  private Disposable subscription;

  @Inject
  public EcuCommandSender(EcuCommandRepository repository) {
    this.repository = repository;
  }

  public final void start(ClientContext client, VirtualKeyPrivate vkp) {
    // Disposing first keeps at most one pipeline observing a client, so calling start again with
    // another client or key replaces the old one.
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
    // The pattern matches paths whose suffix is any run of digits, such as se/get/10.
    // Successful reads become LabelPairs for the key owner, and these reach sendCommands
    // as lists.
    subscription = client
        .observe(new ResourceRequest.Builder("se\\/get\\/[0-9]+").build())
        .map(f -> buildRequest(vkp, f))
        .flatMap(command -> sendCommand(client, command))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .filter(EcuCommandSender::isSuccessful)
        .map(f -> toSentCommand(vkp, f))
        .buffer(10L, TimeUnit.SECONDS)
        .flatMap(this::sendCommands)
        .subscribe(EcuCommandSender::onSent, EcuCommandSender::logError);
  }

  public final void dispose() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  private static void logError(Throwable throwable) throws Exception {
    Plop.e(throwable);
  }

  private Publisher<Boolean> sendCommands(List<LabelPair> commands) throws Exception {
    // buffer emits a list every 10 seconds even when nothing arrived, so an empty window skips the
    // repository and just emits true; three successful reads in one window, for example, give one
    // repository call with three LabelPairs.
    if (!commands.isEmpty()) {
      Plop.d("Sending %d ecu commands to Keycore...", commands.size());
      return repository.sendCommands(commands)
          .toFlowable()
          .doOnNext(EcuCommandSender::logSendResult);
    }
    return Flowable.just(true);
  }

  /**
   * Sends the request to the device; a failed request is logged and skipped.
   * */
  private static Publisher<ProtocolErrorResult> sendCommand(ClientContext client, TransferRequest request) throws Exception {
    // Turning a failed send into an empty Flowable lets one bad request drop out without ending
    // the flatMap in start; an error from the repository in sendCommands instead reaches logError
    // and ends the subscription.
    return client.send(request).toFlowable().onErrorResumeNext(EcuCommandSender::onSendError);
  }

  private static TransferRequest buildRequest(VirtualKeyPrivate vkp, ProtocolErrorResult f) throws Exception {
    final URI instanceUri;
    // Every other module type reads from the fixed se/get path, whatever the notification's
    // message says.
    if (vkp.getModuleType() == ModuleType.RCK_2) {
      // RCK_2 takes the resource path from the notification
      instanceUri = URI.create(f.getMessage());
    } else {
      instanceUri = URI.create("se/get");
    }
    return new TransferRequest.TransferRequestBuilder(instanceUri).useGet()
        .setTimeout(5, TimeUnit.SECONDS)
        .build();
  }

  private static void logSendResult(Boolean b) throws Exception {
    if (b) {
      Plop.i("Ecu commands was successfully sent to Keycore");
    } else {
      Plop.w("Ecu commands was not successfully sent to Keycore");
    }
  }

  private static LabelPair toSentCommand(VirtualKeyPrivate vkp, ProtocolErrorResult f) throws Exception {
    final LabelPair command = new LabelPair();
    command.setAlias(vkp.getOwnerName());
    // NO_WRAP keeps the Base64 text on one line with no trailing newline.
    command.setLabel(Base64.encodeToString(f.getPayload(), Base64.NO_WRAP));
    return command;
  }

  private static boolean isSuccessful(ProtocolErrorResult protocolErrorResult) throws Exception {
    return protocolErrorResult.getError().isSuccessful();
  }

  private static void onSent(Boolean b) throws Exception {
    // Do nothing
  }

  private static Publisher<ProtocolErrorResult> onSendError(Throwable throwable) throws Exception {
    Plop.w(throwable);
    return Flowable.empty();
  }
}
