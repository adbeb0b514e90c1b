/*
 * Shows question-and-answer pairs from Note_qa entries and reports row taps by position.
 * onCreateViewHolder inflates layout_qa, gives each holder the listener current at that moment and
 * remembers the latest holder in evh. Taps flow from the row's click handler through
 * dispatchItemClick to notifyItemClick, which needs a listener and a valid adapter position.
 */
package status.urdu.com.urdustatus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import status.urdu.com.urdustatus.R;

public class adapterQA extends RecyclerView.Adapter {

    /**
     * The caller's list instance, used directly. Changes to it need a matching notify call on this
     * adapter.
     */
    List<Note_qa> list;
    private OnItemClickListener mListener;
    /**
     * Overwritten each time a holder is created, so it refers only to the most recent one.
     */
    ProductViewHolder evh;



    public adapterQA(ArrayList<Note_qa> notes) {
        this.list = notes;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ProductViewHolder) holder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    /**
     * Fills the answer and question text straight from the entry at this position, with no null
     * substitution.
     */
    public void onBindViewHolder(ProductViewHolder holder, int position) {

        Note_qa note_qa = list.get(position);


        holder.textViewAnswer.setText(note_qa.getAnswer());
        holder.textViewQuestion.setText(note_qa.getQuestion());

    }

    /**
     * A holder keeps whatever listener is set at this moment, so set the listener before the list
     * first lays out.
     */
    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_qa,
                parent, false);
        this.evh = new ProductViewHolder(v, mListener);
        return evh;
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textViewQuestion, textViewAnswer;

        public ProductViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);


           textViewQuestion = itemView.findViewById(R.id.text_view_question);
            textViewAnswer = itemView.findViewById(R.id.text_view_answer);

            itemView.setOnClickListener(v -> dispatchItemClick(this,listener,v));

        }

        private static void dispatchItemClick(
                ProductViewHolder holder,
                OnItemClickListener listener,
                View v) {
            holder.notifyItemClick(listener, v);
        }

        /**
         * Drops the tap when there is no listener or the row's position is NO_POSITION, such as a
         * row removed but still animating out.
         */
        private void notifyItemClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position);
                }
            }
        }
    }
}
