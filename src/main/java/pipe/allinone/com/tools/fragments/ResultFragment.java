/*
 * Shows the outcome of a cut-list calculation by listening on RxBus for a PipeResult. When one
 * arrives, it fills in the stock length, the number of stock pieces and a list built by
 * ResultAdapter. The subscription lasts from onViewCreated until onDestroyView, so results reach
 * the screen only while its views exist.
 */
package pipe.allinone.com.tools.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pipe.allinone.com.R;
import pipe.allinone.com.tools.adapters.ResultAdapter;
import pipe.allinone.com.tools.models.PipeResult;
import pipe.allinone.com.tools.utils.ConversionUtils;
import pipe.allinone.com.tools.utils.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class ResultFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.pipetools_cutlist_fragment_result, container, false);
  }

  private TextView pipeLength;
  private TextView pieces;
  private RecyclerView recyclerView;
  private Subscription subscription;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    recyclerView = (RecyclerView) view.findViewById(R.id.fragment_result_rv_results);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    pipeLength = (TextView) view.findViewById(R.id.fragment_result_tv_pipelength);
    pieces = (TextView) view.findViewById(R.id.fragment_result_tv_pieces);
    // Empty arguments show the labels with blank values until a result arrives.
    setText(pipeLength, R.string.cutlist_pipe_length, "");
    setText(pieces, R.string.cutlist_pipe_pieces, "");

    subscription = RxBus.getInstance().toObserverable()
        .subscribe(new Action1<Object>() {
          @Override
          public void call(Object event) {
            // The bus carries plain objects, so events of any other type are ignored.
            if (event instanceof PipeResult) {
              PipeResult result = (PipeResult) event;
              // The maximum length is held in inches and turned into display text by
              // ConversionUtils.
              setText(pipeLength, R.string.cutlist_pipe_length, ConversionUtils.inchesToString(result.getMaxLength()));
              setText(pieces, R.string.cutlist_pipe_pieces, String.valueOf(result.getTotalStock()));
              // A new adapter is set for each result, replacing any earlier list.
              recyclerView.setAdapter(new ResultAdapter(result));
            }
          }
        });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unsubscribing stops later events from writing into views that no longer exist; the null
    // check covers a view destroyed before the subscription was made.
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  @SuppressWarnings("ResourceType")
  private void setText(TextView view, int resId, String... args) {
    // The string resource is a format pattern, and each argument fills one placeholder in order.
    view.setText(String.format(getString(resId), args));
  }
}
