// Stand-in for Google Mobile Ads' internal mediation adapter listener.
package ads;

public interface MediationAdapterListener {}
