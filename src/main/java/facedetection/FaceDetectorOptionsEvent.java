/*
 * Holds a thick flag and a zzka config. zza sets TYPE_THICK or TYPE_THIN on a new j8_2 according
 * to the flag, passes the config through a y8_2 built from it, and returns lb_2.d of that j8_2.
 */
package facedetection;

import com.google.android.gms.internal.mlkit_vision_face.gb_2;
import com.google.android.gms.internal.mlkit_vision_face.j8_2;
import com.google.android.gms.internal.mlkit_vision_face.lb_2;
import com.google.android.gms.internal.mlkit_vision_face.y8_2;
import com.google.android.gms.internal.mlkit_vision_face.zzjz;
import com.google.android.gms.internal.mlkit_vision_face.zzka;

public final class FaceDetectorOptionsEvent implements gb_2 {
    public final boolean thick;
    public final zzka config;

    @Override
    public final lb_2 zza() {
        boolean useThick = this.thick;
        zzka options = this.config;
        j8_2 builder = new j8_2();
        // true selects TYPE_THICK and false selects TYPE_THIN.
        builder.e((!useThick)?zzjz.TYPE_THIN:zzjz.TYPE_THICK);
        y8_2 optionsBuilder = new y8_2();
        optionsBuilder.b(options);
        builder.h(optionsBuilder.c());
        return lb_2.d(builder);
    }

    public FaceDetectorOptionsEvent(boolean thick, zzka config) {
        this.thick = thick;
        this.config = config;
    }
}
