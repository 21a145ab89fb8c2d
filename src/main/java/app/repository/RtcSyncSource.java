package app.repository;

import com.solraria.kaas.core.repository.RtcSyncResult;
import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;

import io.reactivex.Single;

/**
 * Interface for repository dealing with rtc sync data.
 *
 */
public interface RtcSyncSource {
    /**
     * Performs an rtc sync.
     *
     * @param request rtc sync {@link RtcSyncJsonRequest request}.
     * @return rtc sync result as {@link Single task}.
     */
    Single<RtcSyncResult> getRtcSync(RtcSyncJsonRequest request);
}
