package app.callback;

import android.os.Bundle;

import com.galdara.smarttravel.R;

import m.c.a.a.h.a;

public class IndividualJobSearchFragment extends a {
  @Override
  public int B() {
    return R.layout.fragment_individual_job_search;
  }

  @Override
  public void I(Bundle bundle) {
  }
}
