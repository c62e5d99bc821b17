// Stand-in for the tracker that applies a pending eligibility change to a request.
package eligibility;

import layout.ViewConfig;
import state.RequestState;

public class EligibilityTracker {
    public ViewConfig pending;
    public boolean eligible;
    public RequestState requestState;

    public void apply(ViewConfig viewConfig, RequestState requestState, boolean notify) {
    }
}
