package pipe.allinone.com.tools;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

import pipe.allinone.com.R;

/**
 * The shapes screens: pick a shape, type its dimensions (any one unit), press calculate and the
 * two measures of the shape are shown. Each screen gives its shapes, the dimensions each one
 * takes and the formulas.
 */
public abstract class ShapesCalculator extends AppCompatActivity {

    Spinner SelectShape;
    EditText[] InputValues = new EditText[3];
    TextView PressCalculate;
    TextView PressClear;
    TextView ResultsShape;

    /** Shape names, in spinner order. */
    abstract String[] shapes();

    /** The dimension names of a shape, one per input used. */
    abstract String[] dimensions(int shape);

    /** The result text of a shape for dimensions that are all above 0. */
    abstract String results(int shape, double[] v, DecimalFormat df);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_shapes_container);

        InputValues[0] = findViewById(R.id.inputValue1);
        InputValues[1] = findViewById(R.id.inputValue2);
        InputValues[2] = findViewById(R.id.inputValue3);
        ResultsShape = findViewById(R.id.resultsShape);

        SelectShape = findViewById(R.id.selectShape);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, shapes());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectShape.setAdapter(adapter);
        SelectShape.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the inputs the shape takes are shown, with their names as hints.
                String[] names = dimensions(position);
                for (int i = 0; i < InputValues.length; i++) {
                    InputValues[i].setVisibility(i < names.length ? View.VISIBLE : View.GONE);
                    InputValues[i].setHint(i < names.length ? names[i] : "");
                }
                ResultsShape.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        PressCalculate = findViewById(R.id.pressCalculate);
        PressCalculate.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                calculate();
            }
        });

        PressClear = findViewById(R.id.pressClear);
        PressClear.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                for (EditText input : InputValues) {
                    input.setText("");
                }
                ResultsShape.setText("");
            }
        });
    }

    private void calculate() {
        int shape = SelectShape.getSelectedItemPosition();
        String[] names = dimensions(shape);
        double[] values = new double[names.length];

        for (int i = 0; i < names.length; i++) {
            String text = InputValues[i].getText().toString();
            if (!text.equals("") && !text.equals(".")) {
                values[i] = Double.parseDouble(text);
            }
            if (values[i] <= 0) {
                Toast.makeText(this, "Enter a value above 0 for " + names[i], Toast.LENGTH_SHORT).show();
                return;
            }
        }

        String result = results(shape, values, new DecimalFormat("0.####"));
        if (result == null) {
            Toast.makeText(this, "These dimensions do not make a " + shapes()[shape], Toast.LENGTH_SHORT).show();
            return;
        }
        ResultsShape.setText(result);
    }
}
