package values2;

import model.ValueController;

/**
 * The base that PairValues and QuadValues add their int values to.
 */
public class IntRecord implements ValueController {
}
