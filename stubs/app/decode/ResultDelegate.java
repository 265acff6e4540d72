// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.decode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResultDelegate {
    Resource passThrough(Resource resource, Options options);
}
