package services;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The authentication channel of a car module: writes to it and the notifications it sends.
 */
public interface AuthService {

    Single<byte[]> write(byte[] request);

    Flowable<byte[]> notifications();
}
