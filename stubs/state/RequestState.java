// Stand-in for the request state that an eligibility tracker passes along.
package state;

public class RequestState {
}
