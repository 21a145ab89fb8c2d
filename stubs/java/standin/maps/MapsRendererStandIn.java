/*
 * A plain stand-in for the Google Play services maps renderer. The served client library
 * (play-services-maps 17.0.0) makes every map through a renderer that only an installed, Google-signed
 * Play services holds, so under Robolectric no getMapAsync ever answered. This class is a Robolectric
 * shadow of the library's loader (internal.zzbz, named in src/test/resources/robolectric.properties)
 * that hands the library this renderer instead. It draws nothing: a map is a plain view that keeps
 * its camera, markers and listeners, answers its projection (Web Mercator, 256 dp per tile, over the
 * view's size, or the display's while the view has none) and tells the camera listeners of each move
 * on the main looper. Calls that the app does not make get a neutral answer. A test drives a map as
 * a user would through MapsRendererStandIn.of(view): markers(), tapMarker(marker), gesture(...).
 */
package standin.maps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.maps.internal.zzbz", isInAndroidSdk = false)
public class MapsRendererStandIn {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    /** OnCameraMoveStartedListener's reasons. */
    static final int REASON_GESTURE = 1, REASON_API_ANIMATION = 2, REASON_DEVELOPER_ANIMATION = 3;
    private static final Object NEUTRAL = new Object();
    private static zze creator;

    /** The library's loader: the renderer's creator, in place of the one Play services holds. */
    @Implementation
    protected static zze zza(Context context) {
        if (creator == null) {
            ICameraUpdateFactoryDelegate cameraUpdates = proxy(ICameraUpdateFactoryDelegate.class, MapsRendererStandIn::cameraUpdate);
            // BitmapDescriptorFactory: a descriptor holds what it was made from (bitmap, resource id...).
            com.google.android.gms.internal.maps.zze descriptors = proxy(com.google.android.gms.internal.maps.zze.class,
                    (name, a) -> ObjectWrapper.wrap(a.length == 0 ? "default marker" : a[0]));
            creator = proxy(zze.class, (name, a) -> {
                if (name.equals("zzc")) return proxy(IMapFragmentDelegate.class, new StandInMap(null, null)::call);
                if (name.equals("zza") && (a[1] == null || a[1] instanceof GoogleMapOptions)) { // a MapView's, options or none
                    Context viewContext = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                    return proxy(IMapViewDelegate.class, new StandInMap(viewContext, (GoogleMapOptions) a[1])::call);
                }
                if (name.equals("zze")) return cameraUpdates;
                if (name.equals("zzf")) return descriptors;
                return NEUTRAL;
            });
        }
        return creator;
    }

    /** The stand-in map shown in a view tree (a map fragment's view, a map view or a screen holding one). */
    public static StandInMap of(View view) {
        if (view instanceof Surface) return ((Surface) view).map;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                StandInMap map = of(((ViewGroup) view).getChildAt(i));
                if (map != null) return map;
            }
        }
        return null;
    }

    /** CameraUpdateFactory: an update is the change it makes to the camera. */
    private static Object cameraUpdate(String name, Object[] a) {
        UnaryOperator<CameraPosition> change;
        switch (name) {
            case "zoomIn": change = c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing); break;
            case "zoomTo": change = c -> new CameraPosition(c.target, (Float) a[0], c.tilt, c.bearing); break;
            case "newCameraPosition": change = c -> (CameraPosition) a[0]; break;
            case "newLatLng": change = c -> new CameraPosition((LatLng) a[0], c.zoom, c.tilt, c.bearing); break;
            case "newLatLngZoom": change = c -> new CameraPosition((LatLng) a[0], (Float) a[1], c.tilt, c.bearing); break;
            default: return NEUTRAL;
        }
        return ObjectWrapper.wrap(change);
    }

    /** One map: its fragment's or view's delegate, its GoogleMap delegate and its state. */
    public static final class StandInMap {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final IGoogleMapDelegate delegate = proxy(IGoogleMapDelegate.class, this::call);
        private final Map<String, Object> settings = new HashMap<>();
        private final IUiSettingsDelegate uiSettings = proxy(IUiSettingsDelegate.class, this::uiSetting);
        private final Map<String, Object> listeners = new HashMap<>();
        private final List<MarkerState> markers = new ArrayList<>();
        private final List<zzap> waiting = new ArrayList<>();
        private final Context viewContext;
        private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
        private View view;
        private int markerIds;

        StandInMap(Context viewContext, GoogleMapOptions options) {
            this.viewContext = viewContext;
            options(options);
        }

        /** The map as the app holds it. */
        public GoogleMap googleMap() {
            return new GoogleMap(delegate);
        }

        /** The markers on the map now, in the order they were added. */
        public List<Marker> markers() {
            List<Marker> shown = new ArrayList<>();
            for (MarkerState marker : markers) shown.add(new Marker(marker.delegate));
            return shown;
        }

        /** A tap on a marker: its click listener, else the map's own answer (the camera moves to it). */
        public void tapMarker(Marker marker) throws RemoteException {
            for (MarkerState state : new ArrayList<>(markers)) {
                if (!new Marker(state.delegate).equals(marker)) continue;
                zzar listener = (zzar) listeners.get("setOnMarkerClickListener");
                if (listener == null || !listener.zza(state.delegate)) {
                    LatLng position = (LatLng) state.values.get("Position");
                    UnaryOperator<CameraPosition> toMarker = c -> new CameraPosition(position, c.zoom, c.tilt, c.bearing);
                    move(toMarker, REASON_API_ANIMATION, null);
                }
            }
        }

        /** A user's pan and zoom that leaves the camera on target at zoom. */
        public void gesture(LatLng target, float zoom) {
            UnaryOperator<CameraPosition> pan = c -> new CameraPosition(target, zoom, c.tilt, c.bearing);
            move(pan, REASON_GESTURE, null);
        }

        private void options(GoogleMapOptions options) {
            if (options != null && options.getCamera() != null) camera = options.getCamera();
        }

        private View show(Context context) {
            view = new Surface(context, this);
            answer();
            return view;
        }

        /** The map is handed to each waiting callback once its view is made, on the main looper. */
        private void answer() {
            for (zzap callback : waiting) post(() -> callback.zza(delegate));
            waiting.clear();
        }

        /** Calls to the fragment's or view's delegate and to the GoogleMap delegate. */
        Object call(String name, Object[] a) {
            switch (name) {
                case "onInflate": options((GoogleMapOptions) a[1]); return null;
                case "onCreateView": return ObjectWrapper.wrap(show(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0])).getContext()));
                case "onCreate": if (viewContext != null && view == null) show(viewContext); return null;
                case "getView": return ObjectWrapper.wrap(view);
                case "getMap": return delegate;
                case "isReady": return view != null;
                case "getMapAsync":
                    waiting.add((zzap) a[0]);
                    if (view != null) answer();
                    return null;
                case "getCameraPosition": return camera;
                case "getMinZoomLevel": return MIN_ZOOM;
                case "getMaxZoomLevel": return MAX_ZOOM;
                case "moveCamera":
                case "animateCamera": move(ObjectWrapper.unwrap((IObjectWrapper) a[0]), REASON_DEVELOPER_ANIMATION, null); return null;
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    move(ObjectWrapper.unwrap((IObjectWrapper) a[0]), REASON_DEVELOPER_ANIMATION, (com.google.android.gms.maps.internal.zzc) a[a.length - 1]);
                    return null;
                case "addMarker": MarkerState marker = new MarkerState((MarkerOptions) a[0]); markers.add(marker); return marker.delegate;
                case "clear": markers.clear(); return null;
                case "getUiSettings": return uiSettings;
                case "getProjection": return projection();
                case "setMapStyle": return true;
                case "setOnMapLoadedCallback":
                    // A plain view has nothing to load: the map is loaded once the callback is set.
                    com.google.android.gms.maps.internal.zzal loaded = (com.google.android.gms.maps.internal.zzal) a[0];
                    if (loaded != null) post(loaded::onMapLoaded);
                    return null;
                default:
                    if (name.startsWith("setOn")) { listeners.put(name, a[0]); return null; }
                    return NEUTRAL;
            }
        }

        /** Moves the camera at once, then tells the listeners on the main looper, as the renderer does. */
        @SuppressWarnings("unchecked")
        private void move(Object update, int reason, com.google.android.gms.maps.internal.zzc done) {
            if (!(update instanceof UnaryOperator)) return;
            CameraPosition moved = ((UnaryOperator<CameraPosition>) update).apply(camera);
            camera = new CameraPosition(moved.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, moved.zoom)), moved.tilt, moved.bearing);
            post(() -> {
                com.google.android.gms.maps.internal.zzt started = (com.google.android.gms.maps.internal.zzt) listeners.get("setOnCameraMoveStartedListener");
                if (started != null) started.onCameraMoveStarted(reason);
                com.google.android.gms.maps.internal.zzr moving = (com.google.android.gms.maps.internal.zzr) listeners.get("setOnCameraMoveListener");
                if (moving != null) moving.onCameraMove();
                com.google.android.gms.maps.internal.zzl changed = (com.google.android.gms.maps.internal.zzl) listeners.get("setOnCameraChangeListener");
                if (changed != null) changed.onCameraChange(camera);
                if (done != null) done.onFinish();
                com.google.android.gms.maps.internal.zzn idle = (com.google.android.gms.maps.internal.zzn) listeners.get("setOnCameraIdleListener");
                if (idle != null) idle.onCameraIdle();
            });
        }

        private Object uiSetting(String name, Object[] a) {
            if (name.equals("setAllGesturesEnabled")) {
                for (String gesture : new String[] {"Scroll", "Zoom", "Tilt", "Rotate"}) settings.put(gesture + "GesturesEnabled", a[0]);
                return null;
            }
            Object value = property(settings, name, a);
            return value == NEUTRAL && name.startsWith("is") ? Boolean.TRUE : value;
        }

        /** The projection of the camera now, over the view's size in pixels. */
        private IProjectionDelegate projection() {
            DisplayMetrics metrics = (view != null ? view.getResources() : Resources.getSystem()).getDisplayMetrics();
            int width = view != null && view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
            int height = view != null && view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
            double world = 256 * metrics.density * Math.pow(2, camera.zoom);
            double centreX = (camera.target.longitude + 180) / 360 * world;
            double centreY = worldY(world, camera.target.latitude);
            return proxy(IProjectionDelegate.class, (name, a) -> {
                switch (name) {
                    case "fromScreenLocation": {
                        Point point = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                        return latLng(world, centreX + point.x - width / 2.0, centreY + point.y - height / 2.0);
                    }
                    case "toScreenLocation": {
                        LatLng at = (LatLng) a[0];
                        double dx = ((at.longitude + 180) / 360 * world - centreX) % world;
                        if (dx >= world / 2) dx -= world; else if (dx < -world / 2) dx += world;
                        double y = worldY(world, at.latitude);
                        return ObjectWrapper.wrap(new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + y - centreY)));
                    }
                    case "getVisibleRegion": {
                        LatLng farLeft = latLng(world, centreX - width / 2.0, centreY - height / 2.0);
                        LatLng farRight = latLng(world, centreX + width / 2.0, centreY - height / 2.0);
                        LatLng nearLeft = latLng(world, centreX - width / 2.0, centreY + height / 2.0);
                        LatLng nearRight = latLng(world, centreX + width / 2.0, centreY + height / 2.0);
                        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
                    }
                    default: return NEUTRAL;
                }
            });
        }

        /** The Web Mercator y of the latitude, in a world that wide; latLng turns it back. */
        private static double worldY(double world, double latitude) {
            double sin = Math.sin(Math.toRadians(latitude));
            return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        }

        private static LatLng latLng(double world, double x, double y) {
            double clamped = Math.max(0, Math.min(world, y));
            return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * clamped / world)))), x / world * 360 - 180);
        }

        private void post(RemoteCall call) {
            main.post(() -> {
                try {
                    call.run();
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        /** A marker: what its options and later calls set, its tag and its removal. */
        private final class MarkerState {
            final Map<String, Object> values = new HashMap<>();
            final com.google.android.gms.internal.maps.zzt delegate = proxy(com.google.android.gms.internal.maps.zzt.class, this::call);

            MarkerState(MarkerOptions options) {
                values.put("Id", "m" + markerIds++);
                values.put("Position", options.getPosition());
                values.put("Title", options.getTitle());
                values.put("Snippet", options.getSnippet());
                values.put("Visible", options.isVisible());
                values.put("ZIndex", options.getZIndex());
                values.put("Alpha", options.getAlpha());
                values.put("Rotation", options.getRotation());
                values.put("Draggable", options.isDraggable());
                values.put("Flat", options.isFlat());
                values.put("Icon", options.getIcon() == null ? null : options.getIcon().zzb());
                values.put("Tag", ObjectWrapper.wrap(null));
            }

            Object call(String name, Object[] a) {
                switch (name) {
                    case "remove": markers.remove(this); return null;
                    case "zzg": values.put("Icon", a[0]); return null; // setIcon
                    case "zze": values.put("Tag", a[0]); return null; // setTag
                    case "zzk": return values.get("Tag"); // getTag
                    case "zzj": return a.length == 0 ? (Object) System.identityHashCode(delegate) : (Object) (a[0] == delegate); // hashCode, equals
                    case "showInfoWindow": values.put("InfoWindowShown", true); return null;
                    case "hideInfoWindow": values.put("InfoWindowShown", false); return null;
                    default: return property(values, name, a);
                }
            }
        }
    }

    /** The view a map shows: plain, with nothing drawn. */
    private static final class Surface extends FrameLayout {
        final StandInMap map;

        Surface(Context context, StandInMap map) {
            super(context);
            this.map = map;
        }
    }

    private interface Calls {
        Object call(String name, Object[] args) throws RemoteException;
    }

    private interface RemoteCall {
        void run() throws RemoteException;
    }

    /** setX(v) keeps X, getX()/isX() answers it; anything else is neutral. */
    private static Object property(Map<String, Object> values, String name, Object[] a) {
        if (name.startsWith("set") && a.length == 1) {
            values.put(name.substring(3), a[0]);
            return null;
        }
        String key = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : null;
        return key != null && values.containsKey(key) ? values.get(key) : NEUTRAL;
    }

    /** An implementation of a library interface whose calls go to calls; NEUTRAL answers 0, false or a fresh stand-in. */
    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Calls calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return self == a[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return "stand-in " + type.getName();
                }
            }
            if (method.getName().equals("asBinder")) return null;
            Object answer = calls.call(method.getName(), a);
            return answer == NEUTRAL ? neutral(method.getReturnType()) : answer;
        });
    }

    private static Object neutral(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        if (type == IObjectWrapper.class) return ObjectWrapper.wrap(null);
        if (type.isInterface() && IInterface.class.isAssignableFrom(type)) return proxy(type, (name, a) -> NEUTRAL);
        return null;
    }
}
