<html><body>
<h3>Mitered Pipe</h3>
<a href="pipe://miteredpipe">Mitered Pipe</a><br>
<a href="pipe://miteredoffset">Mitered Offset</a><br>
<a href="pipe://miteredwye">Mitered Wye</a><br>
<a href="pipe://miteredconcreducer">Mitered Concentric Reducer</a><br>
<a href="pipe://miteredeccreducer">Mitered Eccentric Reducer</a><br>
<a href="pipe://miteredorangepeel">Mitered Orange Peel</a><br>
<a href="pipe://miteredreturn">Mitered Return 180</a><br>
<a href="pipe://mitered90offset">Mitered Offset 90</a><br>
<a href="pipe://miteredcustomoffset">Mitered Custom Offset</a><br>
<a href="pipe://minipipe">Pipe Calculator</a><br>
<a href="pipe://minilateral">Lateral Pipe Calculator</a><br>
<a href="pipe://minimiter">Mitered Pipe Calculator</a><br>
<a href="pipe://minisupport">Support Pipe Calculator</a><br>
<a href="pipe://minisocket">Socket Pipe Calculator</a><br>
<a href="pipe://minitools">Pipe Tools Calculator</a><br>
<a href="pipe://minicalc">Pipe Calc Calculator</a><br>
<a href="pipe://minicompound">Compound Pipe Calculator</a><br>
<a href="pipe://miniorganizer">Pipe App Organizer</a><br>
</body></html>
