package lib.ui.tools.toast;

import app.common.util.ErrorToast;

/**
 * The short message toast under the name one screen imports.
 */
public class MessageToast extends ErrorToast {
}
