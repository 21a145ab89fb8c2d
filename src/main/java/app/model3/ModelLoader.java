package app.model3;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

import images.transform.Options;

/**
 * Turns a model into the key and fetcher of the data it stands for (written from the loaders of
 * this package).
 *
 * @param <Model> The type of the model.
 * @param <Data>  The type of the data that the fetcher loads.
 */
public interface ModelLoader<Model, Data> {
  LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

  boolean handles(Model model);
}
